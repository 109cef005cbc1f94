// Stand-in for Minecraft.
package net.minecraft.client.renderer;

public class GlStateManager {
  public static final DepthState field_179154_f = new DepthState();
  /**
   * Only sets the flag, with no OpenGL call.
   */
  public static void func_179097_i() { field_179154_f.field_179052_a.field_179201_b = false; }
  public static void func_179126_j() { field_179154_f.field_179052_a.field_179201_b = true; }
  public static class DepthState { public final BooleanState field_179052_a = new BooleanState(); }
  public static class BooleanState { public boolean field_179201_b; }
}
