/* Stand-in for Minecraft 1.7.10: only what Colored Water calls, under the game's SRG names; not the game's code. */
package net.minecraft.world;

import net.minecraft.world.storage.ISaveHandler;

public class WorldServer extends World
{
	public WorldServer(ISaveHandler saveHandler, int dimension)
	{
		super(saveHandler, dimension, false);
	}
}
