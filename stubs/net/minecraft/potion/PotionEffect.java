/* Stand-in for Minecraft 1.7.10: only what Colored Water calls, under the game's SRG names; not the game's code. */
package net.minecraft.potion;

public class PotionEffect
{
	private final int potionID;
	private final int duration;
	private final int amplifier;

	public PotionEffect(int id, int duration, int amplifier)
	{
		this.potionID = id;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	/** getPotionID */
	public int func_76456_a()
	{
		return potionID;
	}

	/** getDuration */
	public int func_76459_b()
	{
		return duration;
	}

	/** getAmplifier */
	public int func_76458_c()
	{
		return amplifier;
	}
}
