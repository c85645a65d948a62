/* Stand-in for Minecraft 1.7.10: only what Colored Water calls, under the game's SRG names; not the game's code. */
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/** The player on the client. */
public class EntityClientPlayerMP extends EntityPlayer
{
	public EntityClientPlayerMP(World world, String name)
	{
		super(world, name);
	}

	/** Commands run on the server; the client itself allows only those that need no level. */
	@Override
	public boolean func_70003_b(int permissionLevel, String command)
	{
		return permissionLevel <= 0;
	}
}
