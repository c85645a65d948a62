/* Stand-in for Minecraft 1.7.10: only what Colored Water calls, under the game's SRG names; not the game's code. */
package net.minecraft.client.renderer;

import cpw.mods.fml.client.registry.RenderingRegistry;

import net.minecraft.block.Block;
import net.minecraft.world.IBlockAccess;

public class RenderBlocks
{
	/** blockAccess */
	public IBlockAccess field_147845_a;

	public RenderBlocks(IBlockAccess blockAccess)
	{
		field_147845_a = blockAccess;
	}

	/** renderBlockByRenderType: the stand-in draws only the render types that mods register */
	public boolean func_147805_b(Block block, int x, int y, int z)
	{
		return RenderingRegistry.instance().renderWorldBlock(this, field_147845_a, x, y, z, block, block.func_149645_b());
	}

	/** renderStandardBlockWithColorMultiplier: the block as a cube, tinted */
	public boolean func_147736_d(Block block, int x, int y, int z, float red, float green, float blue)
	{
		Tessellator tessellator = Tessellator.field_78398_a;
		tessellator.func_78382_b();
		tessellator.func_78386_a(red, green, blue);
		tessellator.func_78381_a();
		return true;
	}
}
