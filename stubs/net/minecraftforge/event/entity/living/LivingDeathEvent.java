/* Stand-in for Minecraft Forge 1.7.10: only what Colored Water calls; not Forge's code. */
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;

public class LivingDeathEvent extends LivingEvent
{
	public LivingDeathEvent(EntityLivingBase entity)
	{
		super(entity);
	}
}
