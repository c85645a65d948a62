/* Stand-in for Minecraft 1.7.10: only what Colored Water calls, under the game's SRG names; not the game's code. */
package net.minecraft.item;

import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.FillBucketEvent;

/** The empty bucket: used on a liquid it asks FillBucketEvent what to fill with. */
public class ItemBucket extends Item
{
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		MovingObjectPosition target = func_77621_a(world, player, true);
		if (target == null)
		{
			return stack;
		}
		FillBucketEvent event = new FillBucketEvent(player, stack, world, target);
		if (MinecraftForge.EVENT_BUS.post(event) || event.getResult() != Event.Result.ALLOW || player.field_71075_bZ.field_75098_d)
		{
			return stack;
		}
		if (--stack.field_77994_a <= 0)
		{
			return event.result;
		}
		player.field_71071_by.func_70441_a(event.result);
		return stack;
	}
}
