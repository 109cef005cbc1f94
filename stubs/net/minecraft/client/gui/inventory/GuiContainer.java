// Stand-in for Minecraft.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.*;
import net.minecraft.inventory.*;

public class GuiContainer extends GuiScreen {
  private final Container container;
  public Slot hoveredSlot;
  public GuiContainer(Container container) { this.container = container; }
  public Slot getSlotUnderMouse() { return hoveredSlot; }
  /**
   * Draws only slot items, without the game's background layers.
   */
  public void drawScreen() { for (Slot slot : container.inventorySlots) drawSlot(slot); }
  private void drawSlot(Slot slot) { itemRender.renderItemAndEffectIntoGUI(field_146297_k.field_71439_g, slot.func_75211_c(), slot.field_75223_e, slot.field_75221_f); }
}
