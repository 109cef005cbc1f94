/*
 * Mod entry point. Forge fills the proxy and network fields with side-specific classes before
 * preInit runs. preInit then stores the mod logger, builds the network channel and runs the
 * proxy's own preInit.
 */
package unnamed;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.apache.logging.log4j.Logger;

@Mod(
        modid = ItemFinder.MOD_ID,
        name = ItemFinder.MOD_NAME,
        version = ItemFinder.VERSION
)
public final class ItemFinder
{
    public static final String MOD_ID = "itemfinder";
    public static final String MOD_NAME = "ItemFinder";
    public static final String VERSION = "1.12.2-1.0";

    /**
     * Forge picks the class by side: CProxy on the client, SProxy on a dedicated server.
     */
    @SidedProxy(
            clientSide = "com.prototype.itemfinder.side.client.proxy.CProxy",
            serverSide = "com.prototype.itemfinder.side.server.proxy.SProxy"
    )
    public static CommonProxy proxy;

    /**
     * Chosen by side the same way; on the client, CNetworkManager overrides handleBlockPosList.
     */
    @SidedProxy(
            clientSide = "com.prototype.itemfinder.side.client.network.CNetworkManager",
            serverSide = "com.prototype.itemfinder.side.server.network.SNetworkManager"
    )
    public static NetworkHandler network;

    public static Logger logger;

    @Mod.Instance(MOD_ID)
    public static ItemFinder instance;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event)
    {
        logger = event.getModLog();

        // Builds the channel before the proxy registers the event handlers that send on it.
        network.init();
        proxy.preInit(event);
    }
}
