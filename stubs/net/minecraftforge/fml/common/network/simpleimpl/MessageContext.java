// Stand-in for Forge.
package net.minecraftforge.fml.common.network.simpleimpl;

import net.minecraft.network.*;

public class MessageContext {
  private final NetHandlerPlayServer serverHandler;
  /**
   * Holds only a server handler. Forge's context also keeps the side and can return the client
   * handler.
   */
  public MessageContext(NetHandlerPlayServer serverHandler) { this.serverHandler = serverHandler; }
  public NetHandlerPlayServer getServerHandler() { return serverHandler; }
}
