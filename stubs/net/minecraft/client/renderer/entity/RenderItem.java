/* Stand-in for Minecraft 1.7.10: only what Colored Water calls, under the game's SRG names; not the game's code. */
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.IIcon;

public class RenderItem
{
	/** renderIcon: one quad in OpenGL's current colour */
	public void func_94149_a(int x, int y, IIcon icon, int width, int height)
	{
		Tessellator tessellator = Tessellator.field_78398_a;
		tessellator.func_78382_b();
		tessellator.func_78374_a(x, y + height, 0, icon.func_94209_e(), icon.func_94206_g());
		tessellator.func_78381_a();
	}
}
