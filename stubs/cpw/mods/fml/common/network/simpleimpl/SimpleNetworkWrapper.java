/* Stand-in for FML (Forge Mod Loader) of Minecraft 1.7.10: only what Colored Water calls; not FML's code. */
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;

/**
 * A channel of a single-player game: a message sent to the server is written to bytes, read back
 * into a new message and handed to the handler registered for it, with the client's player.
 */
public class SimpleNetworkWrapper
{
	private final Map<Class<?>, IMessageHandler> serverHandlers = new HashMap<Class<?>, IMessageHandler>();

	public SimpleNetworkWrapper(String channelName)
	{
	}

	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side)
	{
		if (side == Side.SERVER)
		{
			try
			{
				serverHandlers.put(requestMessageType, messageHandler.newInstance());
			}
			catch (Exception e)
			{
				throw new RuntimeException(e);
			}
		}
	}

	@SuppressWarnings("unchecked")
	public void sendToServer(IMessage message)
	{
		try
		{
			ByteBuf buf = Unpooled.buffer();
			message.toBytes(buf);
			IMessage received = message.getClass().newInstance();
			received.fromBytes(buf);
			String name = Minecraft.func_71410_x().field_71439_g.func_70005_c_();
			for (WorldServer world : MinecraftServer.func_71276_C().field_71305_c)
			{
				EntityPlayerMP player = (EntityPlayerMP) world.func_72924_a(name);
				if (player != null)
				{
					serverHandlers.get(message.getClass()).onMessage(received, new MessageContext(player.field_71135_a, Side.SERVER));
				}
			}
		}
		catch (InstantiationException e)
		{
			throw new RuntimeException(e);
		}
		catch (IllegalAccessException e)
		{
			throw new RuntimeException(e);
		}
	}
}
