// Stand-in for Minecraft.
package net.minecraft.client.renderer;

import net.minecraft.client.gui.inventory.*;
import net.minecraft.inventory.*;

public class InventoryEffectRenderer extends GuiContainer {
  /**
   * Draws no potion effects.
   */
  public InventoryEffectRenderer(Container container) { super(container); }
}
