/* Stand-in for Minecraft 1.7.10: only what Colored Water calls, under the game's SRG names; not the game's code. */
package net.minecraft.entity.player;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.World;

/** A player on the server. */
public class EntityPlayerMP extends EntityPlayer
{
	/** playerNetServerHandler */
	public NetHandlerPlayServer field_71135_a;
	/** The level the server's list of operators gives this player; 0 for a player who is not an operator. */
	public int opLevel;

	public EntityPlayerMP(World world, String name)
	{
		super(world, name);
	}

	@Override
	public boolean func_70003_b(int permissionLevel, String command)
	{
		return permissionLevel <= opLevel;
	}
}
