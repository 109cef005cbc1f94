/*
 * Base for the mod's messages. It encodes a stack as a short item id followed by a short from
 * func_77960_j. Its Handler base holds the NetworkHandler that incoming messages are passed to.
 */
package unnamed;

import io.netty.buffer.ByteBuf;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;

public abstract class ItemFinderMessage implements IMessage
{
    public static ItemStack readItemStack(ByteBuf buf)
    {
        try {
            // An id above zero is followed by a second short. Zero or below means no stack, and no
            // further bytes are read. The count is always 1, so stack size is not carried; for
            // example, id 5 with value 2 decodes to new ItemStack(item 5, 1, 2).
            short id = buf.readShort();

            if (id > 0) { // If positive it has an itemstack
                return new ItemStack(Item.func_150899_d(id), 1, buf.readShort());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ItemStack.field_190927_a;
    }

    public static void writeItemStack(ByteBuf buf, ItemStack stack)
    {
        try {
            if (stack.func_190926_b()) {
                // Writes a single short, so the reader stops after the id.
                buf.writeShort(-1); // Make sure ID is negative
                return;
            }

            buf.writeShort(Item.func_150891_b(stack.func_77973_b()));
            buf.writeShort(stack.func_77960_j());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static abstract class Handler<T extends ItemFinderMessage> implements IMessageHandler<T, IMessage>
    {
        /**
         * Null when the no-argument constructor was used.
         */
        private final NetworkHandler network;

        public Handler()
        {
            network = null;
        }

        public Handler(NetworkHandler network)
        {
            this.network = network;
        }

        public NetworkHandler getNetwork()
        {
            return network;
        }
    }
}
