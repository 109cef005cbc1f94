// Stand-in for Minecraft's screen of the player's own inventory.
package net.minecraft.client.renderer;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;

public class InventoryEffectRenderer extends GuiContainer
{
    public InventoryEffectRenderer(Container container)
    {
        super(container);
    }
}
