// Stand-in for Minecraft.
package net.minecraft.client.particle;

import net.minecraft.world.*;

public class ParticleRedstone extends Particle {
  /**
   * Ignores the colour.
   */
  public ParticleRedstone(World world, double x, double y, double z, float red, float green, float blue) { super(world, x, y, z); }
}
