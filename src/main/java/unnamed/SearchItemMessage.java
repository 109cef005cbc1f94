/*
 * Carries one stack, sent by CProxy to the server when the search key is pressed. It is encoded
 * with the ItemFinderMessage helpers, so the count arrives as 1. Its handler passes it to
 * NetworkHandler.handleSearchItem.
 */
package unnamed;

import io.netty.buffer.ByteBuf;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class SearchItemMessage extends ItemFinderMessage
{
    /**
     * The default makes a message that was never given a stack encode as a lone −1 short.
     */
    private ItemStack stack = ItemStack.field_190927_a;

    public SearchItemMessage()
    {
    }

    public SearchItemMessage(ItemStack stack)
    {
        this.stack = stack;
    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
        stack = readItemStack(buf);
    }

    @Override
    public void toBytes(ByteBuf buf)
    {
        writeItemStack(buf, stack);
    }

    public ItemStack getStack()
    {
        return stack;
    }

    public static class SearchItemHandler extends Handler<SearchItemMessage>
    {
        public SearchItemHandler()
        {
        }

        public SearchItemHandler(NetworkHandler network)
        {
            super(network);
        }

        public IMessage handleSearchItem(SearchItemMessage message, MessageContext ctx)
        {
            return getNetwork().handleSearchItem(message, ctx);
        }

        @Override
        public IMessage onMessage(SearchItemMessage message, MessageContext ctx)
        {
            // Returns whatever the network hook returns; the base NetworkHandler returns null,
            // which sends no reply.
            return handleSearchItem(message, ctx);
        }
    }
}
