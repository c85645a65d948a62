/*
 * Defines the color mixer block: each placed block gets its own TileEntityColorMixingTable, stores
 * its placement direction as a value from 0 to 3, shows one of four top textures picked by that
 * value, and opens the color mixer GUI when activated.
 */
package belterio.java.mc_forge.coloredwater.blocks;

import belterio.java.mc_forge.coloredwater.ColoredWaterMod;
import belterio.java.mc_forge.coloredwater.tileentities.TileEntityColorMixingTable;
import belterio.java.mc_forge.coloredwater.util.Constants;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class BlockColorMixer extends BlockContainer
{
	public BlockColorMixer(Material mat)
	{
		super(mat);
		setHarvestLevel("pickaxe", 1);
	}
	
	@Override
	public TileEntity func_149915_a(World world, int p_149915_2_) {
		return new TileEntityColorMixingTable();
	}
	
	/**
	 * Filled by func_149651_a; until that runs its entries are null, and so is what func_149691_a
	 * returns.
	 */
	private IIcon[] ICONS_TOP = new IIcon[4];
	
	private IIcon ICON_SIDE = null;
		
	@Override
	public void func_149651_a(IIconRegister iconRegister) {
		for(int i = 0; i < 4; ++i) {
			// Texture names are the field_149768_d string plus "_top_0" to "_top_3", one per
			// direction value.
			ICONS_TOP[i] = iconRegister.func_94245_a(field_149768_d + "_top_" + i);
		}
		ICON_SIDE = iconRegister.func_94245_a(field_149768_d + "_side");
	}
	
	@Override
	public IIcon func_149691_a(int side, int meta) {
		// Only meta 0 to 3 index ICONS_TOP; meta 4 or more, and every side other than 1, falls
		// back to ICON_SIDE.
		if(meta >= 4) return ICON_SIDE;
		else
			return side != 1 ? ICON_SIDE : ICONS_TOP[meta];
	}
	
	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
		// The angle is scaled so 90 units make one step and rounded to the nearest step, and & 3
		// folds the result into 0 to 3 even when negative. Example: 90 gives floor(1.5) = 1; -90
		// gives floor(-0.5) = -1, and -1 & 3 = 3.
		int rotation = MathHelper.func_76128_c(placer.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
		world.func_72921_c(x, y, z, rotation, 2);
	}
	
	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float xOffset, float yOffset, float zOffset) {
		// When world.field_72995_K is true nothing is opened but true is still returned; false is
		// returned only when there is no tile entity or player.func_70093_af() is true.
		if(!world.field_72995_K) {
			TileEntity tileEntity = world.func_147438_o(x, y, z);
			if(tileEntity == null || player.func_70093_af()) return false;
			player.openGui(ColoredWaterMod.instance, Constants.GuiHandler.GUI_COLOR_MIXER_ID, world, x, y, z);
		}
		return true;
	}
}
