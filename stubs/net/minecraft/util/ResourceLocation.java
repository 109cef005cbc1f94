// Stand-in for Minecraft.
package net.minecraft.util;

public class ResourceLocation {
  private final String name;
  /**
   * The name is kept verbatim, without Minecraft's namespace split, default or lowercasing.
   */
  public ResourceLocation(String name) { this.name = name; }
  public String toString() { return name; }
}
