/* Stand-in for Minecraft 1.7.10: only what Colored Water calls, under the game's SRG names; not the game's code. */
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class Block
{
	public static final Block.SoundType field_149769_e = new Block.SoundType();

	/** textureName */
	protected String field_149768_d;
	/** blockIcon */
	protected IIcon field_149761_L;
	private final Material blockMaterial;
	private String unlocalizedName;

	protected Block(Material material)
	{
		blockMaterial = material;
	}

	/** setHardness */
	public Block func_149711_c(float hardness)
	{
		// The hardness is ignored here, while Minecraft stores it as the block's hardness.
		return this;
	}

	/** setStepSound */
	public Block func_149672_a(Block.SoundType sound)
	{
		return this;
	}

	/** setBlockName */
	public Block func_149663_c(String name)
	{
		unlocalizedName = name;
		return this;
	}

	/** setCreativeTab */
	public Block func_149647_a(CreativeTabs tab)
	{
		// The tab is ignored, while Minecraft stores it.
		return this;
	}

	/** setBlockTextureName */
	public Block func_149658_d(String textureName)
	{
		field_149768_d = textureName;
		return this;
	}

	/** getUnlocalizedName */
	public String func_149739_a()
	{
		return "tile." + unlocalizedName;
	}

	/** registerBlockIcons */
	public void func_149651_a(IIconRegister register)
	{
		field_149761_L = register.func_94245_a(field_149768_d);
	}

	/** getIcon */
	public IIcon func_149691_a(int side, int meta)
	{
		return field_149761_L;
	}

	/** onBlockPlacedBy */
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack)
	{
	}

	/** onBlockActivated */
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		return false;
	}

	/** getMaterial */
	public Material func_149688_o()
	{
		return blockMaterial;
	}

	/** getRenderType: 0 is the game's plain cube */
	public int func_149645_b()
	{
		return 0;
	}

	/**
	 * Forge stores the harvest tool and level; this stub stores nothing.
	 */
	public void setHarvestLevel(String toolClass, int level)
	{
	}

	public static class SoundType
	{
	}
}
