/* Stand-in for Minecraft 1.7.10: only what Colored Water calls, under the game's SRG names; not the game's code. */
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public interface ISidedInventory extends IInventory
{
	/** getAccessibleSlotsFromSide */
	int[] func_94128_d(int side);

	/** canInsertItem */
	boolean func_102007_a(int index, ItemStack stack, int side);

	/** canExtractItem */
	boolean func_102008_b(int index, ItemStack stack, int side);
}
