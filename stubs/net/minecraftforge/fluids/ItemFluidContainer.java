/* Stand-in for Minecraft Forge 1.7.10: only what Colored Water calls; not Forge's code. */
package net.minecraftforge.fluids;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** A container item of another mod; the stand-in has none, so none holds a fluid. */
public class ItemFluidContainer extends Item
{
	public FluidStack getFluid(ItemStack container)
	{
		// Always null here; Forge's reads the fluid from the stack's NBT tag.
		return null;
	}
}
