/* Stand-in for Minecraft 1.7.10: only what Colored Water calls, under the game's SRG names; not the game's code. */
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

/**
 * The icons of blocks (textures/blocks) or items (textures/items). Where the game would draw its
 * missing-texture pattern, the stand-in refuses the icon.
 */
public class TextureMap implements IIconRegister
{
	private final String basePath;

	/**
	 * Unlike the game's, this ignores textureType; only basePath picks the folder.
	 */
	public TextureMap(int textureType, String basePath)
	{
		this.basePath = basePath;
	}

	@Override
	public IIcon func_94245_a(final String name)
	{
		ResourceLocation location = new ResourceLocation(name);
		TextureManager.check(new ResourceLocation(location.func_110624_b() + ":" + basePath + "/" + location.func_110623_a() + ".png"));
		return new IIcon()
		{
			@Override
			public float func_94209_e()
			{
				return 0.0F;
			}

			@Override
			public float func_94206_g()
			{
				return 0.0F;
			}

			// each icon is its own whole texture
			@Override
			public float func_94214_a(double u)
			{
				return (float) (u / 16.0D);
			}

			@Override
			public float func_94207_b(double v)
			{
				return (float) (v / 16.0D);
			}

			@Override
			public String func_94215_i()
			{
				return name;
			}
		};
	}
}
