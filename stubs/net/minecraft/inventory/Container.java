/* Stand-in for Minecraft 1.7.10: only what Colored Water calls, under the game's SRG names; not the game's code. */
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container
{
	/** inventorySlots */
	public List field_75151_b = new ArrayList();

	/** addSlotToContainer */
	@SuppressWarnings("unchecked")
	protected Slot func_75146_a(Slot slot)
	{
		field_75151_b.add(slot);
		return slot;
	}

	/** canInteractWith */
	public abstract boolean func_75145_c(EntityPlayer player);

	/**
	 * transferStackInSlot, on a shift-click: the game calls it again while it hands back a stack
	 * of the same item, so the plain one here, which hands back the slot's stack, never stops.
	 */
	public ItemStack func_82846_b(EntityPlayer player, int index)
	{
		return ((Slot) field_75151_b.get(index)).func_75211_c();
	}
}
