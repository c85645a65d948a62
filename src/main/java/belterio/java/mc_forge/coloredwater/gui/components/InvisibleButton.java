/*
 * A clickable rectangle for a GUI that draws nothing by default, so the texture beneath shows
 * through while the base class still handles clicks.
 */
package belterio.java.mc_forge.coloredwater.gui.components;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import belterio.java.mc_forge.coloredwater.util.Constants;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;

// A button over a part of the GUI texture: it draws nothing itself
@SideOnly(Side.CLIENT)
public class InvisibleButton extends GuiButton {

	public InvisibleButton(int id, int x, int y, int width, int height, String text) {
		super(id, x, y, width, height, text);
	}

	@Override
	public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
		// With the debug flag on, it fills its own area with red at half alpha (ARGB); both
		// gradient ends match, so the fill is flat.
		if (Constants.Debug.INVISIBLE_BUTTON_DRAW_RECTANGLE) {
			this.func_73733_a(this.field_146128_h, this.field_146129_i, this.field_146128_h + this.field_146120_f,
					this.field_146129_i + this.field_146121_g, 0x80FF0000, 0x80FF0000);
		}
	}
}
