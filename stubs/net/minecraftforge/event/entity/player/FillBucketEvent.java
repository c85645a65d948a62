/* Stand-in for Minecraft Forge 1.7.10: only what Colored Water calls; not Forge's code. */
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingEvent;

/** Posted when a bucket is used on a block; on ALLOW the bucket hands out result. */
public class FillBucketEvent extends LivingEvent
{
	/**
	 * Forge inherits this field from PlayerEvent; this stub declares it directly.
	 */
	public final EntityPlayer entityPlayer;
	public final ItemStack current;
	public final World world;
	public final MovingObjectPosition target;
	public ItemStack result;

	public FillBucketEvent(EntityPlayer player, ItemStack current, World world, MovingObjectPosition target)
	{
		super(player);
		this.entityPlayer = player;
		this.current = current;
		this.world = world;
		this.target = target;
	}
}
