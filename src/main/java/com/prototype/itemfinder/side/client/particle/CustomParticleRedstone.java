/*
 * Redstone-dust particle used to mark a block. It spawns near the block's centre with a random
 * offset, lingers ten times longer, is twice the size and moves with a tenth of its speed. It
 * moves without collision. When a particular GlStateManager flag is set, it renders twice, and the
 * second pass is flushed as its own batch between func_179097_i and func_179126_j.
 */
package com.prototype.itemfinder.side.client.particle;

import net.minecraft.client.particle.ParticleRedstone;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

import unnamed.ItemFinderMarker;

@ItemFinderMarker
public final class CustomParticleRedstone extends ParticleRedstone
{
    /**
     * Each axis becomes base + 0.5 + (r1 − 0.5) × r2, with r1 and r2 in [0, 1), so the point stays
     * strictly inside the block; for example, r1 = 0.9 and r2 = 0.5 give x + 0.7.
     */
    public CustomParticleRedstone(World world, double x, double y, double z)
    {
        // randomize further
        super(world,
                x + 0.5D + (world.field_73012_v.nextDouble() - 0.5D) * world.field_73012_v.nextDouble(),
                y + 0.5D + (world.field_73012_v.nextDouble() - 0.5D) * world.field_73012_v.nextDouble(),
                z + 0.5D + (world.field_73012_v.nextDouble() - 0.5D) * world.field_73012_v.nextDouble(),
                150, 150, 150);

        field_70547_e *= 10; // lingers around
        // Scales three further fields of the base particle by a tenth, alongside the tenfold and
        // doubling changes around them.
        field_187129_i *= 0.1D;
        field_187130_j *= 0.1D;
        field_187131_k *= 0.1D;
        field_70544_f *= 2; // Make bigger
    }

    /**
     * Takes the block's integer coordinates and hands them to the jittering constructor, which
     * adds the centring offset.
     */
    public CustomParticleRedstone(World world, BlockPos pos)
    {
        this(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
    }

    @Override
    public void func_187110_a(double x, double y, double z)
    {
        // Move freely without collision checks
        func_187108_a(func_187116_l().func_72317_d(x, y, z));
        func_187118_j();
    }

    @Override
    public void func_180434_a(BufferBuilder buffer, Entity entity, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ)
    {
        // The double pass happens only while this flag is set; otherwise the particle renders
        // once, as in the else branch.
        if (GlStateManager.field_179154_f.field_179052_a.field_179201_b) {
            super.func_180434_a(buffer, entity, partialTicks, rotationX, rotationZ, rotationYZ, rotationXY, rotationXZ);

            Tessellator tesselator = Tessellator.func_178181_a();
            // Ends the batch that holds the first pass, so the second pass is collected and drawn
            // on its own. This relies on the buffer handed in being the one behind
            // Tessellator.func_178181_a().
            tesselator.func_78381_a();

            // The state change wraps only the second pass, and func_179126_j restores it before
            // the buffer is reopened for the caller's remaining particles.
            GlStateManager.func_179097_i();
            buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181704_d);
            super.func_180434_a(buffer, entity, partialTicks, rotationX, rotationZ, rotationYZ, rotationXY, rotationXZ);

            tesselator.func_78381_a();

            GlStateManager.func_179126_j();
            // Reopen the buffer in GL_QUADS mode with the same format, so the caller finds it open
            // as it was handed in.
            buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181704_d);
        } else {
            super.func_180434_a(buffer, entity, partialTicks, rotationX, rotationZ, rotationYZ, rotationXY, rotationXZ);
        }
    }
}
