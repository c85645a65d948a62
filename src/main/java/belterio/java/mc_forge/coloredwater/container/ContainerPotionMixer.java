package belterio.java.mc_forge.coloredwater.container;

import belterio.java.mc_forge.coloredwater.tileentities.TileEntityPotionMixingTable;

import net.minecraft.entity.player.InventoryPlayer;

public class ContainerPotionMixer extends ContainerColorMixer
{
	// Primary and secondary ingredient, time and strength modifier, the source left of them, the result beside the mix button
	private static final int[][] SLOTS = { {62, 17}, {80, 17}, {62, 53}, {80, 53}, {26, 35}, {152, 35} };
	
	public ContainerPotionMixer(InventoryPlayer inventoryPlayer, TileEntityPotionMixingTable tileEntity)
	{
		super(inventoryPlayer, tileEntity, SLOTS);
	}
}
