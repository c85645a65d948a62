/*
 * Holds a fixed, ordered table of brewing recipes and modifier items, and turns a set of brewing
 * slots into a result. Callers ask canMixPotionFrom whether the source, primary and secondary
 * stacks fit a recipe, then call createPotionFrom. createPotionFrom picks the first matching
 * recipe through getRecipeFor, reads both modifier slots through getModifierDataFrom, computes
 * duration and strength, and returns a PotionResultDataBundle saying which slots to use up.
 * Recipes are tried in list order and the first match wins, so the order in the static block
 * decides which result a slot combination gets. A colored water bucket in the source slot with no
 * primary stack is read, through its PID tag, as the potion it holds.
 */
package belterio.java.mc_forge.coloredwater.util.potion;

import belterio.java.mc_forge.coloredwater.ColoredWaterMod;
import belterio.java.mc_forge.coloredwater.util.Constants;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class PotionHelper
{
	/**
	 * Recipes
	 */
	private static List<PotionRecipeDataBundle> recipes = new ArrayList<PotionRecipeDataBundle>();
	
	/**
	 * PotionModifiers
	 */
	private static List<PotionModifierDataBundle> modifiers = new ArrayList<PotionModifierDataBundle>();
	
	/**
	 * Basic Potions
	 */
	private static ItemStack AwkwardPotion = new ItemStack(Items.field_151068_bn, 1, 0x10);
	/**
	 * The metadata of these three and of AwkwardPotion are the values
	 * PotionRecipeDataBundle.hasResultEffect treats as having no effect.
	 */
	public static ItemStack MundanePotion = new ItemStack(Items.field_151068_bn, 1, 8192);
	public static ItemStack ThickPotion = new ItemStack(Items.field_151068_bn, 1, 32);
	public static ItemStack MundanePotionPlus = new ItemStack(Items.field_151068_bn, 1, 64);
	
	/**
	 * High-Level Potions
	 */
	private static ItemStack RegenerationPotion = new ItemStack(Items.field_151068_bn, 1, 8193);
	private static ItemStack SwiftnessPotion = new ItemStack(Items.field_151068_bn, 1, 8194);
	private static ItemStack FireResistancePotion = new ItemStack(Items.field_151068_bn, 1, 8195);
	private static ItemStack PoisonPotion = new ItemStack(Items.field_151068_bn, 1, 8196);
	private static ItemStack HealingPotion = new ItemStack(Items.field_151068_bn, 1, 8197);
	private static ItemStack NightVisionPotion = new ItemStack(Items.field_151068_bn, 1, 8198);
	private static ItemStack WeaknessPotion = new ItemStack(Items.field_151068_bn, 1, 8200);
	private static ItemStack StrengthPotion = new ItemStack(Items.field_151068_bn, 1, 8201);
	private static ItemStack SlownessPotion = new ItemStack(Items.field_151068_bn, 1, 8202);
	private static ItemStack LeapingPotion = new ItemStack(Items.field_151068_bn, 1, 8203);
	private static ItemStack HarmingPotion = new ItemStack(Items.field_151068_bn, 1, 8204);
	private static ItemStack WaterBreathingPotion = new ItemStack(Items.field_151068_bn, 1, 8205);
	private static ItemStack InvisibilityPotion = new ItemStack(Items.field_151068_bn, 1, 8206);
	
	/**
	 * Ingredients
	 */
	private static ItemStack NetherWart = new ItemStack(Items.field_151075_bm);
	public static ItemStack GlowstoneDust = new ItemStack(Items.field_151114_aO);
	public static ItemStack RedstoneDust = new ItemStack(Items.field_151137_ax);
	private static ItemStack GoldenCarrot = new ItemStack(Items.field_151150_bK);
	private static ItemStack MagmaCream = new ItemStack(Items.field_151064_bs);
	private static ItemStack Sugar = new ItemStack(Items.field_151102_aT);
	/**
	 * isRecipe compares metadata as well as item, so only a stack of this item with metadata 3
	 * satisfies the WaterBreathingPotion recipes.
	 */
	private static ItemStack Pufferfish = new ItemStack(Items.field_151115_aP, 1, 3);
	private static ItemStack GlisteringMelon = new ItemStack(Items.field_151060_bw);
	private static ItemStack SpiderEye = new ItemStack(Items.field_151070_bp);
	private static ItemStack GhastTear = new ItemStack(Items.field_151073_bk);
	private static ItemStack BlazePowder = new ItemStack(Items.field_151065_br);
	private static ItemStack FermentedSpiderEye = new ItemStack(Items.field_151071_bq);
	
	public static ItemStack[][] potionIngredients0 = null;
	public static ItemStack[][] potionIngredients1 = null;

	static
	{
		/**
		 * Add advanced potion recipes
		 */
		
		// *** Potions with no duration stage 1
		recipes.add(new PotionRecipeDataBundle(FermentedSpiderEye, null, WeaknessPotion, true));
		// Most results have two routes. The NetherWart entry is a base recipe and needs a bucket
		// source, while its AwkwardPotion twin takes a potion as primary and ignores the source
		// slot.
		recipes.add(new PotionRecipeDataBundle(NetherWart, GoldenCarrot, NightVisionPotion, true));
		
		// *** Potions with duration stage 1
		recipes.add(new PotionRecipeDataBundle(AwkwardPotion, GoldenCarrot, NightVisionPotion, false));
		recipes.add(new PotionRecipeDataBundle(NetherWart, MagmaCream, FireResistancePotion, true));
		recipes.add(new PotionRecipeDataBundle(AwkwardPotion, MagmaCream, FireResistancePotion, false));
		recipes.add(new PotionRecipeDataBundle(NetherWart, Sugar, SwiftnessPotion, true));
		recipes.add(new PotionRecipeDataBundle(AwkwardPotion, Sugar, SwiftnessPotion, false));
		recipes.add(new PotionRecipeDataBundle(NetherWart, Pufferfish, WaterBreathingPotion, true));
		recipes.add(new PotionRecipeDataBundle(AwkwardPotion, Pufferfish, WaterBreathingPotion, false));
		
		// *** Potions with duration stage 2
		recipes.add(new PotionRecipeDataBundle(NetherWart, GlisteringMelon, HealingPotion, true));
		recipes.add(new PotionRecipeDataBundle(AwkwardPotion, GlisteringMelon, HealingPotion, false));
		recipes.add(new PotionRecipeDataBundle(NetherWart, SpiderEye, PoisonPotion, true));
		recipes.add(new PotionRecipeDataBundle(AwkwardPotion, SpiderEye, PoisonPotion, false));
		recipes.add(new PotionRecipeDataBundle(NetherWart, GhastTear, RegenerationPotion, true));
		recipes.add(new PotionRecipeDataBundle(AwkwardPotion, GhastTear, RegenerationPotion, false));
		recipes.add(new PotionRecipeDataBundle(NetherWart, BlazePowder, StrengthPotion, true));
		recipes.add(new PotionRecipeDataBundle(AwkwardPotion, BlazePowder, StrengthPotion, false));
		
		// *** Potions with duration stage 3
		recipes.add(new PotionRecipeDataBundle(NightVisionPotion, FermentedSpiderEye, InvisibilityPotion, false));
		recipes.add(new PotionRecipeDataBundle(FireResistancePotion, FermentedSpiderEye, SlownessPotion, false));
		recipes.add(new PotionRecipeDataBundle(SwiftnessPotion, FermentedSpiderEye, SlownessPotion, false));
		recipes.add(new PotionRecipeDataBundle(WaterBreathingPotion, FermentedSpiderEye, HarmingPotion, false));
		recipes.add(new PotionRecipeDataBundle(HealingPotion, FermentedSpiderEye, HarmingPotion, false));
		recipes.add(new PotionRecipeDataBundle(PoisonPotion, FermentedSpiderEye, HarmingPotion, false));
		
		// Last: these match whatever secondary ingredient is there, so the recipes above that name one come first
		/**
		 * Add basic potion recipes: each potion yields itself
		 */
		recipes.add(new PotionRecipeDataBundle(RegenerationPotion, null, RegenerationPotion, false));
		recipes.add(new PotionRecipeDataBundle(SwiftnessPotion, null, SwiftnessPotion, false));
		recipes.add(new PotionRecipeDataBundle(FireResistancePotion, null, FireResistancePotion, false));
		recipes.add(new PotionRecipeDataBundle(PoisonPotion, null, PoisonPotion, false));
		recipes.add(new PotionRecipeDataBundle(HealingPotion, null, HealingPotion, false));
		recipes.add(new PotionRecipeDataBundle(NightVisionPotion, null, NightVisionPotion, false));
		recipes.add(new PotionRecipeDataBundle(WeaknessPotion, null, WeaknessPotion, false));
		recipes.add(new PotionRecipeDataBundle(StrengthPotion, null, StrengthPotion, false));
		recipes.add(new PotionRecipeDataBundle(SlownessPotion, null, SlownessPotion, false));
		recipes.add(new PotionRecipeDataBundle(LeapingPotion, null, LeapingPotion, false));
		recipes.add(new PotionRecipeDataBundle(HarmingPotion, null, HarmingPotion, false));
		recipes.add(new PotionRecipeDataBundle(WaterBreathingPotion, null, WaterBreathingPotion, false));
		recipes.add(new PotionRecipeDataBundle(InvisibilityPotion, null, InvisibilityPotion, false));
		
		/**
		 * Add timeModifiers and strengthModifiers
		 */
		
		modifiers.add(new PotionModifierDataBundle(new ItemStack(Items.field_151114_aO), false, 0, true, 1f / 4f));
		modifiers.add(new PotionModifierDataBundle(new ItemStack(Blocks.field_150426_aN), false, 0, true, 1));
		
		modifiers.add(new PotionModifierDataBundle(new ItemStack(Items.field_151137_ax), true, 1, false, 0));
		modifiers.add(new PotionModifierDataBundle(new ItemStack(Blocks.field_150451_bX), true, 10, false, 0));
	}
	
	/**
	 * Returns the first modifier whose item and metadata match; stack size is ignored here and
	 * only used as a multiplier in createPotionFrom. Gives null for a null stack, a stack whose
	 * func_77973_b() is null, or an unlisted item.
	 */
	private static PotionModifierDataBundle getModifierDataFrom(ItemStack item)
	{
		if(item != null && item.func_77973_b() != null)
		{
			for(PotionModifierDataBundle pmodb : modifiers)
			{
				if(pmodb.isModifierItem(item))
				{
					return pmodb;
				}
			}
		}
		return null;
	}
	
	/**
	 * There are three exclusive cases. With no source, the primary must be an
	 * Items.field_151068_bn stack, and base recipes cannot match because isRecipe rejects a null
	 * input slot for them. With a source but no primary, the source is read as a bucket. With
	 * both, every recipe is tried against all three stacks. Returns false when source and primary
	 * are both null.
	 */
	public static boolean canMixPotionFrom(ItemStack source, ItemStack primaryIngredient, ItemStack secondaryIngredient)
	{
        if(source == null)
        {
            if(primaryIngredient != null && primaryIngredient.func_77973_b() == Items.field_151068_bn)
            {
            	for(PotionRecipeDataBundle r : recipes)
            	{
            		if(r.isRecipe(null, primaryIngredient, secondaryIngredient))
            		{
            			return true;
            		}
            	}
            }
        }
        else if(primaryIngredient == null)
        {
        	// A colored water bucket stands in for the potion stored in its tag
        	if(source.func_77973_b() == ColoredWaterMod.coloredWaterBucket)
        	{
        		NBTTagCompound nbttag = source.func_77978_p();
        		// hasPid is checked before getMetadata because getMetadata unboxes a map lookup
        		// and would fail for an id missing from UtilPotion's table.
        		if(nbttag.func_74764_b("PID") && UtilPotion.hasPid(nbttag.func_74762_e("PID")))
        		{
        			// The PID is turned back into potion metadata so the bucket can be matched as
        			// a potion in the primary position. The input slot is passed as null, so only
        			// non-base recipes can match here.
        			ItemStack potionFromSource = new ItemStack(Items.field_151068_bn, 1, UtilPotion.getMetadata(nbttag.func_74762_e("PID")));
        			for(PotionRecipeDataBundle r : recipes)
                	{
                		if(r.isRecipe(null, potionFromSource, secondaryIngredient))
                		{
                			return true;
                		}
                	}
        		}
        	}
        }
        else
        {
        	// Here base recipes see the real source, so a water or colored water bucket in it lets
        	// the NetherWart recipes match.
        	for(PotionRecipeDataBundle r : recipes)
        	{
        		if(r.isRecipe(source, primaryIngredient, secondaryIngredient))
        		{
        			return true;
        		}
        	}
        }
        return false;
	}
	
	/**
	 * Mirrors canMixPotionFrom branch by branch but returns the first matching recipe instead of
	 * true. The opening check makes it return null whenever canMixPotionFrom would return false.
	 */
	private static PotionRecipeDataBundle getRecipeFor(ItemStack source, ItemStack primaryIngredient, ItemStack secondaryIngredient)
	{
		if(canMixPotionFrom(source, primaryIngredient, secondaryIngredient))
		{
			if (source == null)
			{
				if (primaryIngredient != null && primaryIngredient.func_77973_b() == Items.field_151068_bn)
				{
					for (PotionRecipeDataBundle r : recipes)
					{
						if (r.isRecipe(null, primaryIngredient, secondaryIngredient))
						{
							return r;
						}
					}
				}
			}
			else if (primaryIngredient == null)
			{
				if (source.func_77973_b() == ColoredWaterMod.coloredWaterBucket)
				{
					NBTTagCompound nbttag = source.func_77978_p();
					// Only the tag's presence is checked here; the canMixPotionFrom call above
					// already required hasPid on this same path, so getMetadata receives a mapped
					// id.
					if (nbttag.func_74764_b("PID"))
					{
						ItemStack potionFromSource = new ItemStack(Items.field_151068_bn, 1, UtilPotion.getMetadata(nbttag.func_74762_e("PID")));
						for (PotionRecipeDataBundle r : recipes)
						{
							if (r.isRecipe(null, potionFromSource, secondaryIngredient))
							{
								return r;
							}
						}
					}
				}
			}
			else
			{
				for (PotionRecipeDataBundle r : recipes)
				{
					if (r.isRecipe(source, primaryIngredient, secondaryIngredient))
					{
						return r;
					}
				}
			}
		}
		return null;
	}
	
	/**
	 * Returns null when no recipe fits. Each modifier slot is looked up in the full modifier list,
	 * so either slot may hold a duration item or a strength item. When both slots affect the same
	 * value, their contributions are summed.
	 */
	public static PotionResultDataBundle createPotionFrom(ItemStack source, ItemStack primaryIngredient, ItemStack secondaryIngredient, ItemStack timeModifierIngredient, ItemStack strengthModifierIngredient)
	{
		if(canMixPotionFrom(source, primaryIngredient, secondaryIngredient))
		{
			PotionRecipeDataBundle recipe = getRecipeFor(source, primaryIngredient, secondaryIngredient);

			// This holds only while getRecipeFor repeats canMixPotionFrom's branches and recipe
			// order. If it does not, a stack trace is printed and null is returned instead of an
			// exception reaching the caller.
			if(recipe == null)
			{
				try
				{
					throw new Exception("Error in PotionHelper: Couldn't resolve potion recipe, but canMixPotionFrom returned true");
				}
				catch (Exception e)
				{
					e.printStackTrace();
					return null;
				}
			}
						
			PotionModifierDataBundle timeModifierData = getModifierDataFrom(timeModifierIngredient);
			PotionModifierDataBundle strengthModifierData = getModifierDataFrom(strengthModifierIngredient);

			/**
			 * Duration: base of 10, raised by the stack size of time modifying items
			 */
			
			float time = Constants.Brewing.DEFAULT_EFFECT_DURATION;
			
			// Each duration modifier adds 0.1 × stack size × its per-item amount. Five of the item
			// with amount 1 add 0.5, and three of the item with amount 10 add 3.0, so both slots
			// together add 3.5.
			if(timeModifierData != null && timeModifierData.modifiesTime() && strengthModifierData != null && strengthModifierData.modifiesTime())
			{
				time += 0.1f*(timeModifierIngredient.field_77994_a * timeModifierData.modifierTime() + strengthModifierIngredient.field_77994_a * strengthModifierData.modifierTime());
			}
			else if(timeModifierData != null && timeModifierData.modifiesTime())
			{
				time += 0.1f*(timeModifierIngredient.field_77994_a * timeModifierData.modifierTime());
			}
			else if(strengthModifierData != null && strengthModifierData.modifiesTime())
			{
				time += 0.1f*(strengthModifierIngredient.field_77994_a * strengthModifierData.modifierTime());	
			}
						
			/**
			 * Strength: 1 by default, otherwise taken from the stack size of strength modifying items
			 */
			
			float strength = 1.0f;
			
			// Strength replaces the default of 1 instead of adding to it. Eight of the first
			// modifier item (1/4 each) give 2.0; one of the second item (1 each) in the other slot
			// raises that to 3.0.
			if(timeModifierData != null && timeModifierData.modifiesStrength() && strengthModifierData != null && strengthModifierData.modifiesStrength())
			{
				strength = timeModifierIngredient.field_77994_a * timeModifierData.modifierStrength() + strengthModifierIngredient.field_77994_a * strengthModifierData.modifierStrength();
			}
			else if(timeModifierData != null && timeModifierData.modifiesStrength())
			{
				strength = timeModifierIngredient.field_77994_a * timeModifierData.modifierStrength();
			}
			else if(strengthModifierData != null && strengthModifierData.modifiesStrength())
			{
				strength = strengthModifierIngredient.field_77994_a * strengthModifierData.modifierStrength();
			}
			
			/**
			 * Combining both parts and use the value given
			 */
			if(recipe.isBasePotion())
			{
				// A base recipe uses up both the bucket in the source slot and the primary
				// ingredient.
				PotionResultDataBundle result = new PotionResultDataBundle();
				// The int cast truncates the duration, so 13.5 becomes 13. getResultPotionId
				// yields 0 when the result metadata is not in UtilPotion's table.
				result.pdb = new PotionDataBundle((byte)recipe.getResultPotionId(), (int) time, UtilPotion.getTierFromStrength(strength));
				result.decrementSource = true;
				result.decrementPrimaryIngredient = true;
				// The secondary is consumed only when the recipe names one, so a wildcard recipe
				// such as the WeaknessPotion one leaves that slot alone. A modifier slot is
				// consumed only when it held a listed modifier item.
				result.decrementSecondaryIngredient = recipe.getSecondaryIngredient() != null;
				result.decrementTimeModifier = timeModifierData != null;
				result.decrementStrengthModifier = strengthModifierData != null;
			
				return result;
			}
			else if(primaryIngredient != null)
			{
				// A non-base recipe matched on the primary: the primary is used up and the source
				// slot is left as it is, even when it holds something.
				PotionResultDataBundle result = new PotionResultDataBundle();
				result.pdb = new PotionDataBundle((byte)recipe.getResultPotionId(), (int) time, UtilPotion.getTierFromStrength(strength));
				result.decrementPrimaryIngredient = true;
				result.decrementSecondaryIngredient = recipe.getSecondaryIngredient() != null;
				result.decrementTimeModifier = timeModifierData != null;
				result.decrementStrengthModifier = strengthModifierData != null;
			
				return result;
			}
			else if(source != null && source.func_77973_b() != null && source.func_77973_b() == ColoredWaterMod.coloredWaterBucket)
			{
				NBTTagCompound nbttag = source.func_77978_p();
				if (nbttag.func_74764_b("PID"))
				{
					// Colored water bucket with no primary: the bucket is the consumed input, so
					// decrementSource is set in place of decrementPrimaryIngredient.
					PotionResultDataBundle result = new PotionResultDataBundle();
					result.pdb = new PotionDataBundle((byte)recipe.getResultPotionId(), (int) time, UtilPotion.getTierFromStrength(strength));
					result.decrementSource = true;
					result.decrementSecondaryIngredient = recipe.getSecondaryIngredient() != null;
					result.decrementTimeModifier = timeModifierData != null;
					result.decrementStrengthModifier = strengthModifierData != null;
				
					return result;
				}
			}
		}
		// Null when canMixPotionFrom rejects the slots.
		return null;
	}
}
