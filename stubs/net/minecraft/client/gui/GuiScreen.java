// Stand-in for Minecraft.
package net.minecraft.client.gui;

import net.minecraft.client.*;
import net.minecraft.client.renderer.*;

public class GuiScreen {
  public Minecraft field_146297_k;
  protected final RenderItem itemRender = new RenderItem();
  /**
   * Records a line, drawing no textured rectangle.
   */
  public static void func_146110_a(int x, int y, float u, float v, int width, int height, float textureWidth, float textureHeight) {
    Minecraft mc = Minecraft.func_71410_x();
    mc.drawn.add("rect " + mc.func_110434_K().bound + " at " + x + "," + y + " " + width + "x" + height);
  }
}
