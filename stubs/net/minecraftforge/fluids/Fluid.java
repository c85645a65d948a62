/* Stand-in for Minecraft Forge 1.7.10: only what Colored Water calls; not Forge's code. */
package net.minecraftforge.fluids;

import java.util.Locale;

public class Fluid
{
	protected final String fluidName;

	public Fluid(String fluidName)
	{
		this.fluidName = fluidName.toLowerCase(Locale.ENGLISH);
	}

	public final String getName()
	{
		return fluidName;
	}
}
