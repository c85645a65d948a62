package belterio.java.mc_forge.coloredwater.container;

import belterio.java.mc_forge.coloredwater.tileentities.TileEntityColorMixingTable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ContainerColorMixer extends Container
{
	// Red, green and blue dye beside the value rows, the bucket and the result beside the fill button
	private static final int[][] SLOTS = { {70, 9}, {70, 27}, {70, 45}, {88, 64}, {152, 64} };
	
	private IInventory table;
	
	public ContainerColorMixer(InventoryPlayer inventoryPlayer, TileEntityColorMixingTable tileEntity)
	{
		this(inventoryPlayer, tileEntity, SLOTS);
	}
	
	// The table's slots at the given places, then the player's inventory and hotbar
	protected ContainerColorMixer(InventoryPlayer inventoryPlayer, IInventory table, int[][] slots)
	{
		this.table = table;
		for(int i = 0; i < slots.length; ++i)
		{
			this.func_75146_a(new Slot(table, i, slots[i][0], slots[i][1]));
		}
		for(int i = 0; i < 3; ++i)
		{
			for(int j = 0; j < 9; ++j)
			{
				this.func_75146_a(new Slot(inventoryPlayer, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
			}
		}
		for(int i = 0; i < 9; ++i)
		{
			this.func_75146_a(new Slot(inventoryPlayer, i, 8 + i * 18, 142));
		}
	}
	
	@Override
	public boolean func_75145_c(EntityPlayer player)
	{
		return this.table.func_70300_a(player);
	}
	
	// Shift-click moves nothing: the game asks again as long as a stack comes back
	@Override
	public ItemStack func_82846_b(EntityPlayer player, int index)
	{
		return null;
	}
}
