// Stand-in for Forge's channel: channels of one name are joined in memory.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper
{
    private static final Map<String, IMessageHandler<IMessage, IMessage>> HANDLERS = new HashMap<>();
    public static final List<IMessage> DELIVERED = new ArrayList<>();

    private final String name;
    private final Side side;

    public SimpleNetworkWrapper(String name, Side side)
    {
        this.name = name;
        this.side = side;
    }

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(IMessageHandler<? super REQ, ? extends REPLY> handler, Class<REQ> type, int discriminator, Side side)
    {
        if (side == this.side) HANDLERS.put(name + side + type.getName(), (IMessageHandler<IMessage, IMessage>) handler);
    }

    public void sendToServer(IMessage message)
    {
        deliver(message, Side.SERVER);
    }

    public void sendTo(IMessage message, EntityPlayerMP player)
    {
        if (Minecraft.func_71410_x().connection.field_147369_b == player) deliver(message, Side.CLIENT);
    }

    private void deliver(IMessage message, Side to)
    {
        try {
            ByteBuf buf = Unpooled.buffer();
            message.toBytes(buf);
            IMessage received = message.getClass().newInstance();
            received.fromBytes(buf);
            DELIVERED.add(received);
            MessageContext ctx = new MessageContext(to == Side.SERVER ? Minecraft.func_71410_x().connection : null);
            IMessage reply = HANDLERS.get(name + to + message.getClass().getName()).onMessage(received, ctx);
            if (reply != null) deliver(reply, to == Side.SERVER ? Side.CLIENT : Side.SERVER);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
