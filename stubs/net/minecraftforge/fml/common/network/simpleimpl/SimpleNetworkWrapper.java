// Stand-in for Forge: channels of one name are joined in memory.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.*;

import java.util.*;

import net.minecraft.client.*;
import net.minecraft.entity.player.*;
import net.minecraftforge.fml.relauncher.*;

public class SimpleNetworkWrapper {
  private static final Map<String, IMessageHandler> HANDLERS = new HashMap<>();
  public static final List<IMessage> DELIVERED = new ArrayList<>();
  private final String name;
  private final Side side;
  public SimpleNetworkWrapper(String name, Side side) {
    this.name = name;
    this.side = side;
  }
  // Each channel handles what arrives on its own side.
  public void registerMessage(IMessageHandler handler, Class<?> type, int discriminator, Side side) {
    if (side == this.side) HANDLERS.put(name + side + type.getName(), handler);
  }
  public void sendToServer(IMessage message) { deliver(message, Side.SERVER); }
  /**
   * Ignores the player, unlike Forge, which sends only to that client.
   */
  public void sendTo(IMessage message, EntityPlayerMP player) { deliver(message, Side.CLIENT); }
  private void deliver(IMessage message, Side to) {
    try {
      ByteBuf buf = Unpooled.buffer();
      message.toBytes(buf);
      IMessage received = message.getClass().newInstance();
      received.fromBytes(buf);
      DELIVERED.add(received);
      // The handler runs at once on the calling thread; Forge runs it on a network thread.
      MessageContext ctx = new MessageContext(to == Side.SERVER ? Minecraft.func_71410_x().connection : null);
      @SuppressWarnings("unchecked")
      IMessage reply = HANDLERS.get(name + to + message.getClass().getName()).onMessage(received, ctx);
      if (reply != null) deliver(reply, to == Side.SERVER ? Side.CLIENT : Side.SERVER);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}
