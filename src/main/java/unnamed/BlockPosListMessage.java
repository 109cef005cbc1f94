/*
 * Carries a list of block positions, written as an int count followed by one long per position.
 * Its handler passes decoded messages to the NetworkHandler it was built with. NetworkHandler.init
 * registers it under discriminator 1 for the client side.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public final class BlockPosListMessage extends ItemFinderMessage
{
    /**
     * Starts empty for the no-argument constructor used before decoding. A list passed to the
     * other constructor is stored as given.
     */
    private List<BlockPos> positions = new ArrayList<>();

    public BlockPosListMessage()
    {
    }

    public BlockPosListMessage(ImmutableList<BlockPos> list)
    {
        positions = list;
    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
        int size = buf.readInt();
        // Each position takes Long.BYTES (eight) bytes, so the count cannot exceed the remaining
        // bytes divided by eight; with 20 bytes left, at most 2 are allowed. A bad count throws
        // before the list is allocated.
        if (size < 0 || size > buf.readableBytes() / Long.BYTES) {
            throw new IndexOutOfBoundsException("Invalid position count: " + size);
        }
        positions = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            positions.add(BlockPos.func_177969_a(buf.readLong()));
        }
    }

    @Override
    public void toBytes(ByteBuf buf)
    {
        buf.writeInt(positions.size());
        for (BlockPos pos : positions) {
            // The long from func_177986_g is turned back into a position by func_177969_a in
            // fromBytes.
            buf.writeLong(pos.func_177986_g());
        }
    }

    public List<BlockPos> getPositions()
    {
        return positions;
    }

    public static class BlockPosListHandler extends Handler<BlockPosListMessage>
    {
        /**
         * Leaves the network null; NetworkHandler.init uses the other constructor.
         */
        public BlockPosListHandler()
        {
        }

        public BlockPosListHandler(NetworkHandler network)
        {
            super(network);
        }

        public IMessage handleBlockPosList(BlockPosListMessage message, MessageContext ctx)
        {
            return getNetwork().handleBlockPosList(message, ctx);
        }

        @Override
        public IMessage onMessage(BlockPosListMessage message, MessageContext ctx)
        {
            return handleBlockPosList(message, ctx);
        }
    }
}
