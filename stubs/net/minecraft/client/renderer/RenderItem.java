// Stand-in for Minecraft's item renderer.
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

public class RenderItem
{
    public void renderItemAndEffectIntoGUI(EntityLivingBase entity, ItemStack stack, int x, int y)
    {
        Minecraft.func_71410_x().drawn.add("item " + stack + " at " + x + "," + y);
    }
}
