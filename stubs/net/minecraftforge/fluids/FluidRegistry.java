/* Stand-in for Minecraft Forge 1.7.10: only what Colored Water calls; not Forge's code. */
package net.minecraftforge.fluids;

import java.util.HashMap;
import java.util.Map;

public abstract class FluidRegistry
{
	private static final Map<String, Fluid> fluids = new HashMap<String, Fluid>();

	public static final Fluid WATER = new Fluid("water");

	static
	{
		registerFluid(WATER);
	}

	/** @return false when a fluid of that name is registered already */
	public static boolean registerFluid(Fluid fluid)
	{
		if (fluids.containsKey(fluid.getName()))
		{
			return false;
		}
		fluids.put(fluid.getName(), fluid);
		return true;
	}

	public static Fluid getFluid(String fluidName)
	{
		return fluids.get(fluidName);
	}
}
