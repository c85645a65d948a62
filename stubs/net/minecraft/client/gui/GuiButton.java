/* Stand-in for Minecraft 1.7.10: only what Colored Water calls, under the game's SRG names; not the game's code. */
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiButton extends Gui
{
	/** id */
	public int field_146127_k;
	/** xPosition, yPosition, width, height */
	public int field_146128_h;
	public int field_146129_i;
	public int field_146120_f;
	public int field_146121_g;
	/** displayString */
	public String field_146126_j;

	public GuiButton(int id, int x, int y, int width, int height, String text)
	{
		field_146127_k = id;
		field_146128_h = x;
		field_146129_i = y;
		field_146120_f = width;
		field_146121_g = height;
		field_146126_j = text;
	}

	/** drawButton: its label */
	public void func_146112_a(Minecraft mc, int mouseX, int mouseY)
	{
		func_73731_b(mc.field_71466_p, field_146126_j, field_146128_h, field_146129_i, 0xFFFFFF);
	}

	/** mousePressed: whether the point is on the button */
	public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY)
	{
		return mouseX >= field_146128_h && mouseY >= field_146129_i && mouseX < field_146128_h + field_146120_f && mouseY < field_146129_i + field_146121_g;
	}
}
