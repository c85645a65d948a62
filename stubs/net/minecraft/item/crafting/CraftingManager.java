/* Stand-in for Minecraft 1.7.10: only what Colored Water calls, under the game's SRG names; not the game's code. */
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class CraftingManager
{
	private static final CraftingManager instance = new CraftingManager();

	private final List recipes = new ArrayList();

	public static final CraftingManager func_77594_a()
	{
		return instance;
	}

	/** addRecipe: the rows, then pairs of a character and the item, block or stack it stands for. */
	@SuppressWarnings("unchecked")
	public ShapedRecipes func_92103_a(ItemStack output, Object... params)
	{
		String shape = "";
		int width = 0;
		int i = 0;
		while (params[i] instanceof String)
		{
			width = ((String) params[i]).length();
			shape += params[i++];
		}
		Map<Character, ItemStack> keys = new HashMap<Character, ItemStack>();
		for (; i < params.length; i += 2)
		{
			Object ingredient = params[i + 1];
			keys.put((Character) params[i], ingredient instanceof Item ? new ItemStack((Item) ingredient) : ingredient instanceof Block ? new ItemStack((Block) ingredient, 1, 32767) : (ItemStack) ingredient);
		}
		ItemStack[] items = new ItemStack[shape.length()];
		for (int j = 0; j < items.length; j++)
		{
			items[j] = keys.get(shape.charAt(j));
		}
		ShapedRecipes recipe = new ShapedRecipes(width, items.length / width, items, output);
		recipes.add(recipe);
		return recipe;
	}

	/** getRecipeList */
	public List func_77592_b()
	{
		return recipes;
	}
}
