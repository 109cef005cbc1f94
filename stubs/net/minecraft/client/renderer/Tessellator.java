// Stand-in for Minecraft.
package net.minecraft.client.renderer;

import net.minecraft.client.*;

public class Tessellator {
  private static final Tessellator INSTANCE = new Tessellator();
  private final BufferBuilder buffer = new BufferBuilder();
  public static Tessellator func_178181_a() { return INSTANCE; }
  public BufferBuilder getBuffer() { return buffer; }
  /**
   * Records vertex count and depth state instead of drawing.
   */
  public void func_78381_a() {
    buffer.finishDrawing();
    boolean depth = GlStateManager.field_179154_f.field_179052_a.field_179201_b;
    Minecraft.func_71410_x().drawn.add("draw " + buffer.vertices + " vertices, depth test " + (depth ? "on" : "off"));
  }
}
