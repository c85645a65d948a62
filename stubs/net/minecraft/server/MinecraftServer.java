/* Stand-in for Minecraft 1.7.10: only what Colored Water calls, under the game's SRG names; not the game's code. */
package net.minecraft.server;

import net.minecraft.command.CommandHandler;
import net.minecraft.command.ICommandManager;
import net.minecraft.world.WorldServer;

public class MinecraftServer
{
	private static MinecraftServer mcServer;

	/** worldServers */
	public WorldServer[] field_71305_c = new WorldServer[0];
	private final CommandHandler commandManager = new CommandHandler();

	public MinecraftServer()
	{
		mcServer = this;
	}

	/** getServer: the server started last */
	public static MinecraftServer func_71276_C()
	{
		return mcServer;
	}

	/** worldServerForDimension: the world in worldServers whose dimension is the one asked for */
	public WorldServer func_71218_a(int dimension)
	{
		for (WorldServer world : field_71305_c)
		{
			if (world.field_73011_w.field_76574_g == dimension)
			{
				return world;
			}
		}
		return null;
	}

	/** getCommandManager */
	public ICommandManager func_71187_D()
	{
		return commandManager;
	}
}
