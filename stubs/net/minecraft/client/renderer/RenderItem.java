// Stand-in for Minecraft.
package net.minecraft.client.renderer;

import net.minecraft.client.*;
import net.minecraft.entity.*;
import net.minecraft.item.*;

public class RenderItem {
  /**
   * Records text, rendering nothing.
   */
  public void renderItemAndEffectIntoGUI(EntityLivingBase entity, ItemStack stack, int x, int y) { Minecraft.func_71410_x().drawn.add("item " + stack + " at " + x + "," + y); }
}
