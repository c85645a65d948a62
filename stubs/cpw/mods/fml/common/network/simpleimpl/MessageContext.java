/* Stand-in for FML (Forge Mod Loader) of Minecraft 1.7.10: only what Colored Water calls; not FML's code. */
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.relauncher.Side;

import net.minecraft.network.NetHandlerPlayServer;

public class MessageContext
{
	public final Side side;
	private final NetHandlerPlayServer netHandler;

	public MessageContext(NetHandlerPlayServer netHandler, Side side)
	{
		this.netHandler = netHandler;
		this.side = side;
	}

	public NetHandlerPlayServer getServerHandler()
	{
		return netHandler;
	}
}
