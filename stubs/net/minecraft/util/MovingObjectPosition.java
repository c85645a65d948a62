/* Stand-in for Minecraft 1.7.10: only what Colored Water calls, under the game's SRG names; not the game's code. */
package net.minecraft.util;

public class MovingObjectPosition
{
	public enum MovingObjectType
	{
		MISS, BLOCK, ENTITY
	}

	/** typeOfHit */
	public MovingObjectType field_72313_a;
	/** blockX, blockY, blockZ */
	public int field_72311_b;
	public int field_72312_c;
	public int field_72309_d;
	/** sideHit: 0 bottom, 1 top, 2 north (-z), 3 south (+z), 4 west (-x), 5 east (+x) */
	public int field_72310_e;

	public MovingObjectPosition(int x, int y, int z, int side)
	{
		field_72313_a = MovingObjectType.BLOCK;
		field_72311_b = x;
		field_72312_c = y;
		field_72309_d = z;
		field_72310_e = side;
	}
}
