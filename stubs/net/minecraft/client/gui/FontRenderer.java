/* Stand-in for Minecraft 1.7.10: only what Colored Water calls, under the game's SRG names; not the game's code. */
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer
{
	/** FONT_HEIGHT */
	public int field_78288_b = 9;
	/** Every string drawn, kept so that a run can read the screen's text. */
	public final List<String> drawn = new ArrayList<String>();

	/** getStringWidth: 6 pixels a character */
	public int func_78256_a(String text)
	{
		return text.length() * 6;
	}

	/** drawStringWithShadow */
	public int func_78261_a(String text, int x, int y, int color)
	{
		drawn.add(text);
		return x + func_78256_a(text);
	}
}
