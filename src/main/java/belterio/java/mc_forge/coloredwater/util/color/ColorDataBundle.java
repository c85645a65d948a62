package belterio.java.mc_forge.coloredwater.util.color;

public class ColorDataBundle
{
	public int r, g, b;
	
	public ColorDataBundle(int r, int g, int b)
	{
		this.r = r;
		this.g = g;
		this.b = b;
	}
	
	/**
	 * @return the color with each channel in 0-255: a channel read back as a byte (200 as -56) is 200 again
	 */
	public ColorDataBundle check()
	{
		return new ColorDataBundle(r & 255, g & 255, b & 255);
	}
}
