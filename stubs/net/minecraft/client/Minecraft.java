/* Stand-in for Minecraft 1.7.10: only what Colored Water calls, under the game's SRG names; not the game's code. */
package net.minecraft.client;

import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.world.World;

/** The client of a single-player game. */
public class Minecraft
{
	private static final Minecraft theMinecraft = new Minecraft();

	/** thePlayer */
	public EntityClientPlayerMP field_71439_g;
	/** theWorld: the client's copy of the world */
	public World field_71441_e;
	/** currentScreen */
	public GuiScreen field_71462_r;
	/** renderEngine */
	public TextureManager field_71446_o = new TextureManager();
	/** fontRenderer */
	public FontRenderer field_71466_p = new FontRenderer();

	/** getMinecraft */
	public static Minecraft func_71410_x()
	{
		return theMinecraft;
	}

	/** displayGuiScreen, in a window of 854 x 480 at GUI scale 2 */
	public void func_147108_a(GuiScreen screen)
	{
		field_71462_r = screen;
		if (screen != null)
		{
			screen.func_146280_a(this, 427, 240);
		}
	}
}
