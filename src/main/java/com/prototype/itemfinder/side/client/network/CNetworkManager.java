/*
 * Handles an incoming position list on the client. It queues work that calls func_71053_j on the
 * player and spawns twenty CustomParticleRedstone particles at each position. It always replies
 * with null, so nothing is sent back.
 */
package com.prototype.itemfinder.side.client.network;

import com.prototype.itemfinder.side.client.particle.CustomParticleRedstone;

import net.minecraft.client.Minecraft;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import unnamed.BlockPosListMessage;
import unnamed.ItemFinderMarker;
import unnamed.NetworkHandler;

@ItemFinderMarker
@SideOnly(Side.CLIENT)
public final class CNetworkManager extends NetworkHandler
{
    @Override
    public IMessage handleBlockPosList(BlockPosListMessage message, MessageContext ctx)
    {
        // An empty list queues nothing, so the player call is skipped as well.
        if (message.getPositions().isEmpty()) return null;

        Minecraft mc = Minecraft.func_71410_x();

        // Forge calls message handlers on the network thread, so the player and particle work goes
        // into a lambda passed to func_152344_a instead of running here.
        mc.func_152344_a(() -> {
            mc.field_71439_g.func_71053_j();

            for (BlockPos pos : message.getPositions()) {
                // Twenty per position, so three positions give sixty particles.
                for (int i = 0; i < 20; i++) {
                    mc.field_71452_i.func_78873_a(new CustomParticleRedstone(mc.field_71441_e, pos));
                }
            }
        });

        return null;
    }
}
