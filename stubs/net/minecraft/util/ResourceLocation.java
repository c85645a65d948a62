/* Stand-in for Minecraft 1.7.10: only what Colored Water calls, under the game's SRG names; not the game's code. */
package net.minecraft.util;

public class ResourceLocation
{
	private final String resourceDomain;
	private final String resourcePath;

	/** "domain:path", or "path" in the game's own domain */
	public ResourceLocation(String location)
	{
		int colon = location.indexOf(':');
		resourceDomain = colon < 0 ? "minecraft" : location.substring(0, colon);
		resourcePath = location.substring(colon + 1);
	}

	/** getResourceDomain */
	public String func_110624_b()
	{
		return resourceDomain;
	}

	/** getResourcePath */
	public String func_110623_a()
	{
		return resourcePath;
	}
}
