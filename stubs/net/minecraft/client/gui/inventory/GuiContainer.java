/* Stand-in for Minecraft 1.7.10: only what Colored Water calls, under the game's SRG names; not the game's code. */
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;

public abstract class GuiContainer extends GuiScreen
{
	/** xSize, ySize */
	protected int field_146999_f = 176;
	protected int field_147000_g = 166;
	/** inventorySlots */
	public Container field_147002_h;
	/** guiLeft, guiTop */
	protected int field_147003_i;
	protected int field_147009_r;

	public GuiContainer(Container container)
	{
		field_147002_h = container;
	}

	/** initGui: centres the screen */
	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		field_147003_i = (field_146294_l - field_146999_f) / 2;
		field_147009_r = (field_146295_m - field_147000_g) / 2;
	}

	/** drawScreen: the background layer, the buttons, then the foreground layer (at guiLeft, guiTop) */
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		// Unlike the game's, this draws no slots, items or tooltips.
		func_146976_a(partialTicks, mouseX, mouseY);
		super.func_73863_a(mouseX, mouseY, partialTicks);
		func_146979_b(mouseX, mouseY);
	}

	/** drawGuiContainerForegroundLayer */
	protected void func_146979_b(int mouseX, int mouseY)
	{
	}

	/** drawGuiContainerBackgroundLayer */
	protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);
}
