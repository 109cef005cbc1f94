package com.prototype.itemfinder.side.server.network;

import com.google.common.collect.ImmutableList;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import unnamed.BlockPosListMessage;
import unnamed.ItemFinderMarker;
import unnamed.NetworkHandler;
import unnamed.SearchItemMessage;

@ItemFinderMarker
@SideOnly(Side.SERVER)
public final class SNetworkManager extends NetworkHandler
{
    /**
     * Containers farther than this many blocks from the player are not searched.
     */
    private static final int SEARCH_RANGE = 16;

    @Override
    public IMessage handleSearchItem(SearchItemMessage message, MessageContext ctx)
    {
        ItemStack stack = message.getStack();
        // An empty stack (an unknown id reads back as one) gets no answer.
        if (stack.func_190926_b()) return null;

        EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
        WorldServer world = player.func_71121_q();

        // The search runs on the server thread, as CNetworkManager's work on the client's.
        world.func_152344_a(() -> {
            ImmutableList.Builder<BlockPos> positions = ImmutableList.builder();

            for (TileEntity tileEntity : world.field_147482_g) {
                BlockPos pos = tileEntity.func_174877_v();
                if (tileEntity instanceof IInventory && player.func_174831_c(pos) <= SEARCH_RANGE * SEARCH_RANGE && holds((IInventory) tileEntity, stack)) {
                    positions.add(pos);
                }
            }

            // Sent even when empty; CNetworkManager then leaves the screen open.
            getChannel().sendTo(new BlockPosListMessage(positions.build()), player);
        });

        return null;
    }

    private boolean holds(IInventory inventory, ItemStack stack)
    {
        for (int i = 0; i < inventory.func_70302_i_(); i++) {
            if (ItemStack.func_179545_c(inventory.func_70301_a(i), stack)) return true;
        }
        return false;
    }
}
