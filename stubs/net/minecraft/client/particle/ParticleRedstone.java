// Stand-in for Minecraft's redstone dust particle.
package net.minecraft.client.particle;

import net.minecraft.world.World;

public class ParticleRedstone extends Particle
{
    public ParticleRedstone(World world, double x, double y, double z, float red, float green, float blue)
    {
        super(world, x, y, z);
    }
}
