/* Stand-in for Minecraft 1.7.10: only what Colored Water calls, under the game's SRG names; not the game's code. */
package net.minecraft.block.material;

public class Material
{
	/** air */
	public static final Material field_151579_a = new Material(false, false);
	/** rock */
	public static final Material field_151576_e = new Material(true, false);
	/** iron */
	public static final Material field_151573_f = new Material(true, false);
	/** water */
	public static final Material field_151586_h = new Material(false, true);

	private final boolean solid;
	private final boolean liquid;

	private Material(boolean solid, boolean liquid)
	{
		this.solid = solid;
		this.liquid = liquid;
	}

	/** isSolid */
	public boolean func_76220_a()
	{
		return solid;
	}

	/** isLiquid */
	public boolean func_76224_d()
	{
		return liquid;
	}
}
