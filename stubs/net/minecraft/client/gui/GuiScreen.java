/* Stand-in for Minecraft 1.7.10: only what Colored Water calls, under the game's SRG names; not the game's code. */
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui
{
	/** mc */
	public Minecraft field_146297_k;
	/** width, height */
	public int field_146294_l;
	public int field_146295_m;
	/** buttonList */
	protected List field_146292_n = new ArrayList();
	/** fontRendererObj */
	protected FontRenderer field_146289_q;

	/** setWorldAndResolution: then initGui */
	public void func_146280_a(Minecraft mc, int width, int height)
	{
		field_146297_k = mc;
		field_146289_q = mc.field_71466_p;
		field_146294_l = width;
		field_146295_m = height;
		field_146292_n.clear();
		func_73866_w_();
	}

	/** initGui */
	public void func_73866_w_()
	{
	}

	/** drawScreen: the buttons */
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		for (Object button : field_146292_n)
		{
			((GuiButton) button).func_146112_a(field_146297_k, mouseX, mouseY);
		}
	}

	/** keyTyped */
	protected void func_73869_a(char typedChar, int keyCode)
	{
	}

	/** mouseClicked: a left click on a button performs its action */
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton)
	{
		if (mouseButton == 0)
		{
			for (Object button : new ArrayList(field_146292_n))
			{
				if (((GuiButton) button).func_146116_c(field_146297_k, mouseX, mouseY))
				{
					func_146284_a((GuiButton) button);
				}
			}
		}
	}

	/** actionPerformed */
	protected void func_146284_a(GuiButton button)
	{
	}
}
