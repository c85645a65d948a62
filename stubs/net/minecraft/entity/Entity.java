/* Stand-in for Minecraft 1.7.10: only what Colored Water calls, under the game's SRG names; not the game's code. */
package net.minecraft.entity;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class Entity
{
	private static int nextEntityID;

	private final int entityId = nextEntityID++;
	/** worldObj */
	public World field_70170_p;
	/** posX, posY, posZ */
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	/** rotationYaw, rotationPitch */
	public float field_70177_z;
	public float field_70125_A;
	/** height */
	public float field_70131_O = 1.8F;
	/** dimension */
	public int field_71093_bK;
	private boolean sneaking;

	public Entity(World world)
	{
		field_70170_p = world;
		field_71093_bK = world.field_73011_w.field_76574_g;
	}

	/** getEntityId */
	public int func_145782_y()
	{
		return entityId;
	}

	/** getDistanceSq */
	public double func_70092_e(double x, double y, double z)
	{
		double dx = field_70165_t - x;
		double dy = field_70163_u - y;
		double dz = field_70161_v - z;
		return dx * dx + dy * dy + dz * dz;
	}

	/** isSneaking */
	public boolean func_70093_af()
	{
		return sneaking;
	}

	/** setSneaking */
	public void func_70095_a(boolean sneaking)
	{
		this.sneaking = sneaking;
	}

	/** dropItem: the stack, as an item entity where the entity stands */
	public EntityItem func_145779_a(Item item, int count)
	{
		return new EntityItem(field_70170_p, field_70165_t, field_70163_u, field_70161_v, new ItemStack(item, count, 0));
	}
}
