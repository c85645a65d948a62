/* Stand-in for LWJGL 2's GL11: only what Colored Water calls; no OpenGL, it keeps the current colour. */
package org.lwjgl.opengl;

import java.nio.FloatBuffer;

public final class GL11
{
	public static final int GL_CURRENT_COLOR = 0x0B00;
	public static final int GL_BLEND = 0x0BE2;

	private static final float[] currentColor = { 1.0F, 1.0F, 1.0F, 1.0F };

	public static void glEnable(int cap)
	{
	}

	public static void glDisable(int cap)
	{
	}

	public static void glColor3ub(byte red, byte green, byte blue)
	{
		glColor4f((red & 255) / 255.0F, (green & 255) / 255.0F, (blue & 255) / 255.0F, 1.0F);
	}

	public static void glColor4f(float red, float green, float blue, float alpha)
	{
		currentColor[0] = red;
		currentColor[1] = green;
		currentColor[2] = blue;
		currentColor[3] = alpha;
	}

	/** Only GL_CURRENT_COLOR: red, green, blue, alpha from the buffer's position on. */
	public static void glGetFloat(int pname, FloatBuffer params)
	{
		// LWJGL demands 16 floats remaining; this stub checks nothing.
		if (pname == GL_CURRENT_COLOR)
		{
			for (int i = 0; i < 4; i++)
			{
				params.put(params.position() + i, currentColor[i]);
			}
		}
	}
}
