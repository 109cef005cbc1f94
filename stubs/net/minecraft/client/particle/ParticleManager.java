// Stand-in for Minecraft.
package net.minecraft.client.particle;

import java.util.*;

import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.vertex.*;
import net.minecraft.entity.*;

public class ParticleManager {
  public final List<Particle> particles = new ArrayList<>();
  /**
   * Adds at once; the game queues new particles until its next tick.
   */
  public void func_78873_a(Particle particle) { particles.add(particle); }
  public void renderParticles(Entity entity, float partialTicks) {
    Tessellator tessellator = Tessellator.func_178181_a();
    tessellator.getBuffer().func_181668_a(7, DefaultVertexFormats.field_181704_d);
    for (Particle particle : particles) particle.func_180434_a(tessellator.getBuffer(), entity, partialTicks, 0, 0, 0, 0, 0);
    tessellator.func_78381_a();
  }
}
