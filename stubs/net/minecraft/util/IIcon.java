/* Stand-in for Minecraft 1.7.10: only what Colored Water calls, under the game's SRG names; not the game's code. */
package net.minecraft.util;

public interface IIcon
{
	/** getMinU */
	float func_94209_e();

	/** getMinV */
	float func_94206_g();

	/** getInterpolatedU: the U a sixteenth of the icon's width per unit into it */
	float func_94214_a(double u);

	/** getInterpolatedV */
	float func_94207_b(double v);

	/** getIconName */
	String func_94215_i();
}
