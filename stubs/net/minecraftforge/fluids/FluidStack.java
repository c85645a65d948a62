/* Stand-in for Minecraft Forge 1.7.10: only what Colored Water calls; not Forge's code. */
package net.minecraftforge.fluids;

public class FluidStack
{
	private final Fluid fluid;

	public FluidStack(Fluid fluid, int amount)
	{
		this.fluid = fluid;
	}

	public Fluid getFluid()
	{
		return fluid;
	}
}
