/* Stand-in for Minecraft 1.7.10: only what Colored Water calls, under the game's SRG names; not the game's code. */
package net.minecraft.world;

import net.minecraft.block.Block;

public interface IBlockAccess
{
	/** getBlock */
	Block func_147439_a(int x, int y, int z);
}
