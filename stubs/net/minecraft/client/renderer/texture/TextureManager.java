// Stand-in for Minecraft.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.*;

public class TextureManager {
  public ResourceLocation bound;
  /**
   * Only records it; nothing binds.
   */
  public void func_110577_a(ResourceLocation texture) { bound = texture; }
}
