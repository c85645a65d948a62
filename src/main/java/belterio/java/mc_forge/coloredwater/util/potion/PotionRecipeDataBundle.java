/*
 * Describes one brewing recipe: an expected primary stack, an optional expected secondary stack, a
 * result potion stack, and a flag requiring a water or colored water bucket in the input slot.
 * isRecipe is the matcher PotionHelper calls on each list entry in order. A null expected
 * ingredient matches anything, including an empty slot. The result's metadata is translated to a
 * potion id through UtilPotion for PotionHelper's result data.
 */
package belterio.java.mc_forge.coloredwater.util.potion;

import belterio.java.mc_forge.coloredwater.ColoredWaterMod;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;

public class PotionRecipeDataBundle
{
	private ItemStack primaryIngredient = null;
	private ItemStack secondaryIngredient = null;
	private ItemStack result = null;
	
	/**
	 * true means: the recipe needs a water bucket or colored water bucket in the input slot
	 * false means: the input slot is not checked
	 */
	private boolean basePotion = false;
	
	public PotionRecipeDataBundle(ItemStack primaryIngredient, ItemStack secondaryIngredient, ItemStack result, boolean basePotion)
	{	
		// A result whose item is not Items.field_151068_bn only prints a stack trace; the recipe
		// is still built and stored.
		if(result.func_77973_b() != Items.field_151068_bn)
		{
			try
			{
				throw new Exception("Result item has to be an potionItem!");
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		
		this.primaryIngredient = primaryIngredient;
		this.secondaryIngredient = secondaryIngredient;
		this.result = result;
		this.basePotion = basePotion;
	}
	
	public boolean isRecipe(ItemStack inputSlot, ItemStack primaryIngredient, ItemStack secondaryIngredient)
	{
		boolean flagInput = true;
		if(isBasePotion())
		{
			flagInput = inputSlot == null ? false : (inputSlot.func_77973_b().equals(Items.field_151131_as) || inputSlot.func_77973_b().equals(ColoredWaterMod.coloredWaterBucket));
		}
		// An ingredient matches on func_77973_b() and func_77960_j() and ignores stack size; an
		// expected ingredient against a null slot fails.
		boolean flagPrimary = this.primaryIngredient == null ? true : (primaryIngredient != null && this.primaryIngredient.func_77973_b() == primaryIngredient.func_77973_b() && this.primaryIngredient.func_77960_j() == primaryIngredient.func_77960_j());
		boolean flagSecondary = this.secondaryIngredient == null ? true : (secondaryIngredient != null && this.secondaryIngredient.func_77973_b() == secondaryIngredient.func_77973_b() && this.secondaryIngredient.func_77960_j() == secondaryIngredient.func_77960_j());	
		return flagInput && flagPrimary && flagSecondary;
	}
	
	public ItemStack getPrimaryIngredient()
	{
		return primaryIngredient;
	}
	
	public ItemStack getSecondaryIngredient()
	{
		return secondaryIngredient;
	}
	
	public int getResultPotionId()
	{
		// Gives 0 when the result metadata is not in UtilPotion's table; getResultPotion then
		// indexes Potion.field_76425_a at 0.
		return UtilPotion.hasMetadata(result.func_77960_j()) ? UtilPotion.getPid(result.func_77960_j()) : 0;
	}
	
	public Potion getResultPotion()
	{
		return Potion.field_76425_a[getResultPotionId()];
	}
	
	/**
	 * @return false if the result is water or one of the base potions without an effect
	 */
	public boolean hasResultEffect()
	{
		// 16, 32, 64 and 8192 are the metadata of PotionHelper's AwkwardPotion, ThickPotion,
		// MundanePotionPlus and MundanePotion.
		return result.func_77960_j() != 0 && result.func_77960_j() != 16 && result.func_77960_j() != 32 && result.func_77960_j() != 64 && result.func_77960_j() != 8192;
	}
	
	public ItemStack getResult()
	{
		return result;
	}
	
	public boolean isBasePotion()
	{
		return basePotion;
	}
}
