/* Stand-in for Minecraft Forge 1.7.10: only what Colored Water calls; not Forge's code. */
package net.minecraftforge.fluids;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/** A fluid's block; the stand-in does not make it flow. */
public class BlockFluidClassic extends Block
{
	public BlockFluidClassic(Fluid fluid, Material material)
	{
		// The fluid is ignored here; Forge's block takes its name and density from it.
		super(material);
	}
}
