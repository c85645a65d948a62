package belterio.java.mc_forge.coloredwater.blocks;

import belterio.java.mc_forge.coloredwater.ColoredWaterMod;

import net.minecraft.block.material.Material;
import net.minecraftforge.fluids.BlockFluidClassic;
import net.minecraftforge.fluids.Fluid;

public class BlockColoredWater extends BlockFluidClassic
{
	public BlockColoredWater(Fluid fluid, Material mat)
	{
		super(fluid, mat);
	}
	
	// Drawn by RenderBlockColoredWater, tinted with the colour stored for its spot
	@Override
	public int func_149645_b() {
		return ColoredWaterMod.BLOCK_COLORED_WATER_RENDER_ID;
	}
}
