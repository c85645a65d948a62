/* Stand-in for Minecraft 1.7.10: only what Colored Water calls, under the game's SRG names; not the game's code. */
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;

/** The server's end of a player's connection. */
public class NetHandlerPlayServer
{
	/** playerEntity */
	public EntityPlayerMP field_147369_b;

	/**
	 * Takes only the player; the game's also binds a server and connection.
	 */
	public NetHandlerPlayServer(EntityPlayerMP player)
	{
		field_147369_b = player;
		player.field_71135_a = this;
	}
}
