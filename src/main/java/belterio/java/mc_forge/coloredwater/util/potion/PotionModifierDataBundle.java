/*
 * Describes one brewing modifier item: which stack it matches, and whether, and by how much, each
 * matching item adds to duration or strength. PotionHelper keeps a list of these and multiplies
 * the per-item amounts by the stack size found in a modifier slot.
 */
package belterio.java.mc_forge.coloredwater.util.potion;

import net.minecraft.item.ItemStack;

public class PotionModifierDataBundle
{
	private ItemStack item = null;
	private boolean modifiesTime = false;
	private boolean modifiesStrength = false;
	private float modifierTime = 0;
	private float modifierStrength = 0;
	
	public PotionModifierDataBundle(ItemStack item, boolean modifiesTime, float modifierTime, boolean modifiesStrength, float modifierStrength)
	{
		this.item = item;
		this.modifiesTime = modifiesTime;
		this.modifierTime = modifierTime;
		this.modifiesStrength = modifiesStrength;
		this.modifierStrength = modifierStrength;
	}
	
	public boolean modifiesTime()
	{
		return modifiesTime;
	}
	
	public float modifierTime()
	{
		return modifierTime;
	}
	
	public boolean modifiesStrength()
	{
		return modifiesStrength;
	}
	
	public float modifierStrength()
	{
		return modifierStrength;
	}
	
	public ItemStack getItem()
	{
		return item;
	}
	
	public boolean isModifierItem(ItemStack item)
	{
		if(item != null && item.func_77973_b() != null)
		{
			// Stack size plays no part in matching; only func_77973_b() and func_77960_j() must
			// agree.
			return this.item.func_77973_b() == item.func_77973_b() && this.item.func_77960_j() == item.func_77960_j();
		}
		return false;
	}
}
