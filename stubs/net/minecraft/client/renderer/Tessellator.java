/* Stand-in for Minecraft 1.7.10: only what Colored Water calls, under the game's SRG names; not the game's code. */
package net.minecraft.client.renderer;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

/** Draws nothing; keeps the colour each draw was made in, so that a run can read it back. */
public class Tessellator
{
	/** instance */
	public static final Tessellator field_78398_a = new Tessellator();

	/** The colour (0xRRGGBB) of each draw: its own where one was set, else OpenGL's current colour. */
	public final List<Integer> drawnColors = new ArrayList<Integer>();
	private Integer color;

	/** startDrawingQuads */
	public void func_78382_b()
	{
		color = null;
	}

	/** setColorOpaque_F */
	public void func_78386_a(float red, float green, float blue)
	{
		color = rgb(red, green, blue);
	}

	/** addVertexWithUV */
	public void func_78374_a(double x, double y, double z, double u, double v)
	{
	}

	/** addTranslation */
	public void func_78372_c(float x, float y, float z)
	{
	}

	/** draw */
	public int func_78381_a()
	{
		if (color == null)
		{
			FloatBuffer current = FloatBuffer.allocate(16);
			GL11.glGetFloat(GL11.GL_CURRENT_COLOR, current);
			color = rgb(current.get(0), current.get(1), current.get(2));
		}
		drawnColors.add(color);
		return 0;
	}

	private static int rgb(float red, float green, float blue)
	{
		return Math.round(red * 255) << 16 | Math.round(green * 255) << 8 | Math.round(blue * 255);
	}
}
