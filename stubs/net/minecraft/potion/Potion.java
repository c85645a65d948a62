/* Stand-in for Minecraft 1.7.10: only what Colored Water calls, under the game's SRG names; not the game's code. */
package net.minecraft.potion;

/** The potions Colored Water maps (util/potion/UtilPotion), with the game's names and liquid colours. */
public class Potion
{
	/** potionTypes */
	public static final Potion[] field_76425_a = new Potion[32];

	static
	{
		new Potion(1, "moveSpeed", false, 8171462);
		new Potion(2, "moveSlowdown", false, 5926017);
		new Potion(5, "damageBoost", false, 9643043);
		new Potion(6, "heal", true, 16262179);
		new Potion(7, "harm", true, 4393481);
		new Potion(8, "jump", false, 7889559);
		new Potion(10, "regeneration", false, 13458603);
		new Potion(12, "fireResistance", false, 14981690);
		new Potion(13, "waterBreathing", false, 3035801);
		new Potion(14, "invisibility", false, 8356754);
		new Potion(16, "nightVision", false, 2039713);
		new Potion(18, "weakness", false, 4738376);
		new Potion(19, "poison", false, 5149489);
	}

	/** id */
	public final int field_76415_H;
	private final String name;
	private final boolean instant;
	private final int liquidColor;

	private Potion(int id, String name, boolean instant, int liquidColor)
	{
		this.field_76415_H = id;
		this.name = "potion." + name;
		this.instant = instant;
		this.liquidColor = liquidColor;
		field_76425_a[id] = this;
	}

	/** getName */
	public String func_76393_a()
	{
		return name;
	}

	/** isInstant */
	public boolean func_76403_b()
	{
		return instant;
	}

	/** getLiquidColor */
	public int func_76401_j()
	{
		return liquidColor;
	}
}
