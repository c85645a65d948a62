/*
 * Applies the potion that CWPotionStorage holds for a colored-water block to a player who moves
 * into it. On each living update for a player it builds a block position, compares it with the
 * last one remembered for that entity ID, and on a change or a first sighting looks for colored
 * water at that y or one or two blocks higher, then applies the stored potion for the block found.
 * Remembered positions are dropped on death and logout, and isWorldLoaded, driven by world load
 * and unload events, gates the whole check.
 */
package belterio.java.mc_forge.coloredwater.client;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;

import belterio.java.mc_forge.coloredwater.ColoredWaterMod;
import belterio.java.mc_forge.coloredwater.util.PositionDataBundle;
import belterio.java.mc_forge.coloredwater.util.potion.CWPotionStorage;
import belterio.java.mc_forge.coloredwater.util.potion.PotionDataBundle;

import java.util.HashMap;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.MathHelper;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.world.WorldEvent;

public class PlayerPositionWatcher
{
	private static PlayerPositionWatcher INSTANCE;
	
	/**
	 * Created on first call; ColoredWaterMod registers this one instance on two event buses, so
	 * handlers from both share entityPositions.
	 */
	public static PlayerPositionWatcher instance()
	{
		if(INSTANCE == null)
			INSTANCE = new PlayerPositionWatcher();
		return INSTANCE;
	}

	/**
	 * Keyed by the entity's func_145782_y(); holds the last position checked, whose y may have
	 * been raised to the matched water block.
	 */
	private HashMap<Integer, PositionDataBundle> entityPositions = new HashMap<Integer, PositionDataBundle>();
	
	/**
	 * Starts false, so no potion is applied until a WorldEvent.Load has arrived.
	 */
	private boolean isWorldLoaded = false;
	
    @SubscribeEvent
    public void onLivingUpdateEvent(LivingEvent.LivingUpdateEvent event)
    {
    	// Skips the update when field_72995_K is true, before any world load, and for any entity
    	// that is not an EntityPlayer.
    	if(!event.entity.field_70170_p.field_72995_K && isWorldLoaded && event.entity instanceof EntityPlayer)
            {
                // y is taken with an (int) cast, which truncates toward zero, so -0.5 becomes 0.
                PositionDataBundle newPos = new PositionDataBundle(event.entityLiving.field_71093_bK, MathHelper.func_76128_c(event.entityLiving.field_70165_t), (int)event.entityLiving.field_70163_u, MathHelper.func_76128_c(event.entityLiving.field_70161_v));

                if(entityPositions.containsKey(event.entityLiving.func_145782_y()))
                {
                	// Positions are compared by their toString() text, so a player who stays in
                	// the same block is not re-checked and gets no new effect.
                	if(!entityPositions.get(event.entityLiving.func_145782_y()).toString().equals(newPos.toString()))
                    {
                        // Checks run in order y, then y+2 if field_70131_O is at least 2.0, then
                        // y+1 if it is at least 1.0; the first colored-water hit wins, so y+2
                        // takes precedence over y+1.
                        if(event.entityLiving.field_70170_p.func_147439_a(newPos.x, newPos.y, newPos.z) == ColoredWaterMod.coloredWater)
                        {
                            checkAndApplyPotion(event.entityLiving, newPos);
                        }
                        else if(event.entityLiving.field_70131_O>=2.0F&&event.entityLiving.field_70170_p.func_147439_a(newPos.x, newPos.y+2, newPos.z) == ColoredWaterMod.coloredWater)
                        {
                        	// newPos is changed in place so checkAndApplyPotion looks up the water
                        	// block, and this raised y is also what gets stored below.
                        	newPos.y += 2;
                        	checkAndApplyPotion(event.entityLiving, newPos);
                        }
                        else if(event.entityLiving.field_70131_O>=1.0F&&event.entityLiving.field_70170_p.func_147439_a(newPos.x, newPos.y+1, newPos.z) == ColoredWaterMod.coloredWater)
                        {
                        	newPos.y += 1;
                        	checkAndApplyPotion(event.entityLiving, newPos);
                        }
                    }
                }
                else
                {
                	// First sighting of this entity ID: the same three checks, with no earlier
                	// position to compare.
                	if(event.entityLiving.field_70170_p.func_147439_a(newPos.x, newPos.y, newPos.z) == ColoredWaterMod.coloredWater)
                    {
                        checkAndApplyPotion(event.entityLiving, newPos);
                    }
                	else if(event.entityLiving.field_70131_O>=2.0F&&event.entityLiving.field_70170_p.func_147439_a(newPos.x, newPos.y+2, newPos.z) == ColoredWaterMod.coloredWater)
                    {
                    	newPos.y += 2;
                    	checkAndApplyPotion(event.entityLiving, newPos);
                    }
                    else if(event.entityLiving.field_70131_O>=1.0F&&event.entityLiving.field_70170_p.func_147439_a(newPos.x, newPos.y+1, newPos.z) == ColoredWaterMod.coloredWater)
                    {
                    	newPos.y += 1;
                    	checkAndApplyPotion(event.entityLiving, newPos);
                    }
                }
                
                // Stored whether or not water was found; after a raised y, the next update's
                // unraised position differs from this entry and triggers a new check.
                entityPositions.put(event.entityLiving.func_145782_y(), newPos);
            }
    }
    
    private void checkAndApplyPotion(EntityLivingBase entity, PositionDataBundle cwBlock)
    {
    	// Needs a stored entry with a potion ID above 0; a null entry or an ID of 0 or less
    	// applies nothing.
    	if((CWPotionStorage.getPotionAt(cwBlock) != null) && CWPotionStorage.getPotionAt(cwBlock).getPotionId() > 0)
        {
            PotionDataBundle pdb = CWPotionStorage.getPotionAt(cwBlock);
            // Instant potions only need a single tick
            if(Potion.field_76425_a[pdb.getPotionId()].func_76403_b())
            	entity.func_70690_d(new PotionEffect(pdb.getPotionId(), 1, pdb.getTier()-1));
            else
            	entity.func_70690_d(new PotionEffect(pdb.getPotionId(), (20*pdb.getTime()), pdb.getTier()-1));
        }
    }
    
    @SubscribeEvent
    public void onEntityDeath(LivingDeathEvent event)
    {
        // Once removed, the next update for this ID takes the first-sighting branch.
        if(entityPositions.containsKey(event.entityLiving.func_145782_y()))
            entityPositions.remove(event.entityLiving.func_145782_y());
    }

    @SubscribeEvent
    public void onPlayerWent(PlayerEvent.PlayerLoggedOutEvent event)
    {
        // Same clean-up as on death, keyed by the logged-out player's ID.
        if (entityPositions.containsKey(event.player.func_145782_y()))
            entityPositions.remove(event.player.func_145782_y());
    }
    
    @SubscribeEvent
    public void loadWorld(WorldEvent.Load event)
    {
        // Any world load sets the flag, whatever its dimension.
        isWorldLoaded = true;
    }
    
    @SubscribeEvent
    public void unloadWorld(WorldEvent.Unload event) {
        // The overworld stays loaded while the game runs; other dimensions come and go
        if (event.world.field_73011_w.field_76574_g == 0)
            isWorldLoaded = false;
    }
}
