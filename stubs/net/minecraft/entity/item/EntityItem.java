/* Stand-in for Minecraft 1.7.10: only what Colored Water calls, under the game's SRG names; not the game's code. */
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** An item lying in the world; the stand-in only makes it. */
public class EntityItem extends Entity
{
	public EntityItem(World world, double x, double y, double z, ItemStack stack)
	{
		super(world);
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
	}
}
