/* Stand-in for Minecraft 1.7.10: only what Colored Water calls, under the game's SRG names; not the game's code. */
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class Blocks
{
	/** air */
	public static final Block field_150350_a = new Block(Material.field_151579_a) {};
	/** stone */
	public static final Block field_150348_b = new Block(Material.field_151576_e) {};
	/** glass */
	public static final Block field_150359_w = new Block(Material.field_151576_e) {};
	/** glowstone */
	public static final Block field_150426_aN = new Block(Material.field_151576_e) {};
	/** redstone_block */
	public static final Block field_150451_bX = new Block(Material.field_151576_e) {};
}
