/*
 * Holds a dimension and block coordinates. toString builds the key text: dimension 0 at 1, 64, -3
 * gives "(0, 1, 64, -3)".
 */
package belterio.java.mc_forge.coloredwater.util;

public class PositionDataBundle
{
	private int dimension;
	public int x, y, z;
	
	public PositionDataBundle(int dimension, int x, int y, int z)
	{
		this.dimension = dimension;
		this.x = x;
		this.y = y;
		this.z = z;
	}
	
	/**
	 * @return the storage key "(dimension, x, y, z)"
	 */
	@Override
	public String toString()
	{
		return "(" + dimension + ", " + x + ", " + y + ", " + z + ")";
	}
}
