/*
 * Carries what createPotionFrom produced: the new potion data in pdb, plus which of five slots the
 * caller should decrement.
 */
package belterio.java.mc_forge.coloredwater.util.potion;

public class PotionResultDataBundle
{
	public PotionDataBundle pdb = null;
	public boolean decrementPrimaryIngredient = false;
	public boolean decrementSecondaryIngredient = false;
	public boolean decrementTimeModifier = false;
	public boolean decrementStrengthModifier = false;
	public boolean decrementSource = false;
}
