/* Stand-in for Minecraft 1.7.10: only what Colored Water calls, under the game's SRG names; not the game's code. */
package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;

public class ShapedRecipes
{
	public final int field_77576_b;
	public final int field_77577_c;
	/** The grid, row by row; null where it is empty. */
	public final ItemStack[] field_77574_d;
	private final ItemStack recipeOutput;

	public ShapedRecipes(int width, int height, ItemStack[] items, ItemStack output)
	{
		field_77576_b = width;
		field_77577_c = height;
		field_77574_d = items;
		recipeOutput = output;
	}

	/** getRecipeOutput */
	public ItemStack func_77571_b()
	{
		return recipeOutput;
	}
}
