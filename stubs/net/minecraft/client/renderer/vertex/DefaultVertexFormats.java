// Stand-in for Minecraft.
package net.minecraft.client.renderer.vertex;

public class DefaultVertexFormats {
  /**
   * A name, not a VertexFormat.
   */
  public static final String field_181704_d = "PARTICLE_POSITION_TEX_COLOR_LMAP";
}
