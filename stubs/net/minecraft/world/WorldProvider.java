/* Stand-in for Minecraft 1.7.10: only what Colored Water calls, under the game's SRG names; not the game's code. */
package net.minecraft.world;

public class WorldProvider
{
	/** dimensionId */
	public int field_76574_g;
	/** isHellWorld */
	public boolean field_76575_d;

	/** getProviderForDimension: -1 is the Nether */
	public static WorldProvider func_76570_a(int dimension)
	{
		// Any dimension gets a provider here; Forge throws for unregistered ones.
		WorldProvider provider = new WorldProvider();
		provider.field_76574_g = dimension;
		provider.field_76575_d = dimension == -1;
		return provider;
	}
}
