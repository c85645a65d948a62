/*
 * Turns filling a bucket from the mod's colored water into a colored-water bucket item that keeps
 * the water's stored color and, if present, its potion. fillBucket looks up the stored color and
 * potion for the targeted position and builds the result stack from them. It then removes the
 * block and deletes that position's entries from CWColorStorage and CWPotionStorage, so the data
 * moves from the world into the item.
 */
package belterio.java.mc_forge.coloredwater.util;

import cpw.mods.fml.common.eventhandler.Event;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import belterio.java.mc_forge.coloredwater.ColoredWaterMod;
import belterio.java.mc_forge.coloredwater.items.ItemColoredWaterBucket;
import belterio.java.mc_forge.coloredwater.util.color.CWColorStorage;
import belterio.java.mc_forge.coloredwater.util.color.ColorDataBundle;
import belterio.java.mc_forge.coloredwater.util.potion.CWPotionStorage;
import belterio.java.mc_forge.coloredwater.util.potion.PotionDataBundle;

import net.minecraft.init.Blocks;
import net.minecraftforge.event.entity.player.FillBucketEvent;

public class BucketFillHandler
{
    private static BucketFillHandler INSTANCE;

    /**
     * Creates the handler on the first call and returns that same instance on every later call.
     */
    public static BucketFillHandler instance()
    {
        if(INSTANCE == null)
            INSTANCE = new BucketFillHandler();
        return INSTANCE;
    }

    @SubscribeEvent
    public void fillBucket(FillBucketEvent e)
    {
        // Acts only when e.world.field_72995_K is false and the targeted block is
        // ColoredWaterMod.coloredWater; any other fill event is left untouched.
        if(!e.world.field_72995_K && e.world.func_147439_a(e.target.field_72311_b, e.target.field_72312_c, e.target.field_72309_d) == ColoredWaterMod.coloredWater)
        {
            PositionDataBundle pdb = new PositionDataBundle(e.entityLiving.field_71093_bK, e.target.field_72311_b, e.target.field_72312_c, e.target.field_72309_d);
            ColorDataBundle cdb = CWColorStorage.getColorAt(pdb);
            PotionDataBundle podb = CWPotionStorage.getPotionAt(pdb);
            // A null bundle or a potion id of 0 counts as no potion, so the bucket carries only
            // the color.
            if (podb != null && podb.getPotionId() != 0)
                e.result = ItemColoredWaterBucket.createNewItemStack((short) cdb.r, (short) cdb.g, (short) cdb.b, podb.getPotionId(), podb.getTime(), podb.getTier());
            else
                e.result = ItemColoredWaterBucket.createNewItemStack((short) cdb.r, (short) cdb.g, (short) cdb.b);
            // Marking the event as allowed is what makes e.result count as the filled bucket.
            e.setResult(Event.Result.ALLOW);
            // Both lookups must happen before this point, because the storage entries for the
            // position are deleted right after the block is replaced.
            e.world.func_147449_b(pdb.x, pdb.y, pdb.z, Blocks.field_150350_a);
            CWColorStorage.removeColorAt(e.entityLiving.field_71093_bK, e.target.field_72311_b, e.target.field_72312_c, e.target.field_72309_d);
            CWPotionStorage.removePotionAt(e.entityLiving.field_71093_bK, e.target.field_72311_b, e.target.field_72312_c, e.target.field_72309_d);
        }
    }
}
