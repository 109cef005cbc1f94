/*
 * Owns the mod's channel and the hook methods that message handlers call. The default hooks do
 * nothing and return null, so side-specific subclasses such as CNetworkManager override the ones
 * their side receives.
 */
package unnamed;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class NetworkHandler
{
    private SimpleNetworkWrapper channel;

    public void init()
    {
        // getChannel returns null until this has run.
        channel = NetworkRegistry.INSTANCE.newSimpleChannel(ItemFinder.MOD_ID);

        // Discriminators 0 and 1 identify the messages on the wire, so both ends must register
        // them identically. Search messages are handled on the server, and position lists on the
        // client.
        channel.registerMessage(new SearchItemMessage.SearchItemHandler(this), SearchItemMessage.class, 0, Side.SERVER);
        channel.registerMessage(new BlockPosListMessage.BlockPosListHandler(this), BlockPosListMessage.class, 1, Side.CLIENT);
    }

    public SimpleNetworkWrapper getChannel()
    {
        return channel;
    }

    public IMessage handleSearchItem(SearchItemMessage message, MessageContext ctx)
    {
        return null;
    }

    public IMessage handleBlockPosList(BlockPosListMessage message, MessageContext ctx)
    {
        return null;
    }
}
