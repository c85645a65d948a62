/* Stand-in for Minecraft 1.7.10: only what Colored Water calls, under the game's SRG names; not the game's code. */
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager
{
	/** bindTexture */
	public void func_110577_a(ResourceLocation location)
	{
		check(location);
	}

	/** Where the game would draw its missing-texture pattern, the stand-in refuses. */
	static void check(ResourceLocation location)
	{
		String path = "/assets/" + location.func_110624_b() + "/" + location.func_110623_a();
		if (TextureManager.class.getResource(path) == null)
		{
			throw new IllegalArgumentException("Missing texture " + path);
		}
	}
}
