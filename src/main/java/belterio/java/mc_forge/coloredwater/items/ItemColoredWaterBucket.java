/*
 * Defines a bucket item whose stack NBT tags (R, G, B, PID, PTIME, PTIER) hold a liquid colour and
 * an optional potion, and which places the mod's colored water block where the player aims. All
 * six public createNewItemStack overloads funnel into one private builder that writes every tag.
 * On use, the handler copies the tags into instance fields, posts a Forge FillBucketEvent, and
 * otherwise shifts the hit position by the clicked side and calls tryPlaceContainedLiquid. That
 * method reads the same fields to record colour and potion in CWColorStorage and CWPotionStorage.
 * The tooltip method reads the tags again to list these details.
 */
package belterio.java.mc_forge.coloredwater.items;

import cpw.mods.fml.common.eventhandler.Event;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import belterio.java.mc_forge.coloredwater.ColoredWaterMod;
import belterio.java.mc_forge.coloredwater.util.Constants;
import belterio.java.mc_forge.coloredwater.util.Translator;
import belterio.java.mc_forge.coloredwater.util.color.CWColorStorage;
import belterio.java.mc_forge.coloredwater.util.color.ColorDataBundle;
import belterio.java.mc_forge.coloredwater.util.potion.CWPotionStorage;
import belterio.java.mc_forge.coloredwater.util.potion.UtilPotion;

import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.IIcon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.FillBucketEvent;

public class ItemColoredWaterBucket extends Item{
	/**
	 * Filled from the stack's tags on every run of the use handler and read later by
	 * tryPlaceContainedLiquid. They live on the item object, not the stack, so placement relies on
	 * those reads having happened earlier in the same handler call.
	 */
	private short COLOR_BYTE_RED = 0;
	private short COLOR_BYTE_GREEN = 0;
	private short COLOR_BYTE_BLUE = 0;
	
	/**
	 * An id of 0 (the default) later means no potion is stored for the placed block.
	 */
	private byte POTION_ID = 0;
	private int POTION_TIME = 0;
	private byte POTION_TIER = 0;
	
    /**
     * Shared static icons; getIcon returns ICON_LIQUID for pass 1 and ICON_BUCKET for any other
     * pass.
     */
    public static IIcon ICON_BUCKET;
    public static IIcon ICON_LIQUID;

    /**
     * Used when a colour tag is missing and by the no-argument factory, so a plain bucket has
     * colour (0, 96, 100).
     */
    private static final short DEFAULT_R = 0;
    private static final short DEFAULT_G = 96;
    private static final short DEFAULT_B = 100;
	
	private static final byte DEFAULT_POTION_ID = 0;
	private static final int DEFAULT_POTION_TIME = 0;
	private static final byte DEFAULT_POTION_TIER = 0;
	
	private static final int DEFAULT_STACK_SIZE = 1;

    /**
     * Registers both textures; the empty-bucket texture also becomes the item's default icon
     * field.
     */
    public void func_94581_a(IIconRegister reg){
        ICON_BUCKET = reg.func_94245_a("coloredwater:cwbucketEmpty");
        ICON_LIQUID = reg.func_94245_a("coloredwater:cwbucketLiquid");
        this.field_77791_bV = ICON_BUCKET;
    }
    
    @Override
    public IIcon getIcon(ItemStack stack, int pass){
    	return pass == 1 ? ICON_LIQUID : ICON_BUCKET;
    }
    
    public ItemColoredWaterBucket(){
        super();
    }
    
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player){
        // Only the non-remote side runs the logic below; the remote side gets the stack back
        // unchanged.
        if (world.field_72995_K){ //isRemote
            return stack;
        }
        // Guarantees a tag compound exists, so the key lookups here and in tryPlaceContainedLiquid
        // never read from a null compound.
        if (stack.func_77978_p() == null){
        	stack.func_77982_d(new NBTTagCompound());
        }

        //Check for existence of any tags in the NBT, this is what determines our liquid color and potion
        COLOR_BYTE_RED = stack.func_77978_p().func_74764_b("R") ? stack.func_77978_p().func_74765_d("R") : DEFAULT_R;
        COLOR_BYTE_GREEN = stack.func_77978_p().func_74764_b("G") ? stack.func_77978_p().func_74765_d("G") : DEFAULT_G;
        COLOR_BYTE_BLUE = stack.func_77978_p().func_74764_b("B") ? stack.func_77978_p().func_74765_d("B") : DEFAULT_B;

        // Potion values fall back to 0 when their keys are absent.
        POTION_ID = stack.func_77978_p().func_74764_b("PID") ? stack.func_77978_p().func_74771_c("PID") : DEFAULT_POTION_ID;
        POTION_TIME = stack.func_77978_p().func_74764_b("PTIME") ? stack.func_77978_p().func_74762_e("PTIME") : DEFAULT_POTION_TIME;
        POTION_TIER = stack.func_77978_p().func_74764_b("PTIER") ? stack.func_77978_p().func_74771_c("PTIER") : DEFAULT_POTION_TIER;
        
        // A null hit result means nothing was targeted, and the stack is returned unchanged.
        MovingObjectPosition mop = this.func_77621_a(world, player, false);
        if (mop == null){
            return stack;
        }

        FillBucketEvent event = new FillBucketEvent(player, stack, world, mop);
        // A cancelled event ends the use; an ALLOW result means a listener supplied event.result
        // as the replacement item.
        if (MinecraftForge.EVENT_BUS.post(event)){
            return stack;
        }
        if (event.getResult() == Event.Result.ALLOW){
            // With this player flag set, nothing is consumed and the stack is returned whole.
            if (player.field_71075_bZ.field_75098_d){
                return stack;
            }
            // One bucket is consumed. A stack of 1 is replaced outright by the event's item. From
            // a larger stack, the event item is added to the inventory, or passed to func_145779_a
            // with its item and count if adding fails.
            --stack.field_77994_a;
            if (stack.field_77994_a <= 0){
                return event.result;
            }
            if (!player.field_71071_by.func_70441_a(event.result)){
                player.func_145779_a(event.result.func_77973_b(), event.result.field_77994_a);
            }
            return stack;
        }
        if (mop.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK){
            int i = mop.field_72311_b;
            int j = mop.field_72312_c;
            int k = mop.field_72309_d;
            if (!world.func_72962_a(player, i, j, k)){
                return stack;
            }
            // Side values 0 to 5 move the target one block off the clicked face. For example, a
            // hit at (10, 64, 10) on side 1 targets (10, 65, 10); any other side value leaves the
            // position unchanged.
            if (mop.field_72310_e == 0){
                --j;
            }else if (mop.field_72310_e == 1){
                ++j;
            }else if (mop.field_72310_e == 2){
                --k;
            }else if (mop.field_72310_e == 3){
                ++k;
            }else if (mop.field_72310_e == 4){
                --i;
            }else if (mop.field_72310_e == 5){
                ++i;
            }
            // A second player check, on the shifted position and the side, must pass before
            // anything is placed.
            if (!player.func_82247_a(i, j, k, mop.field_72310_e, stack)){
                return stack;
            }
            // After a placement, a player without the flag gets a single Items.field_151133_ar in
            // place of the whole stack; otherwise the coloured bucket stays.
            if (this.tryPlaceContainedLiquid(world, i, j, k, stack) && !player.field_71075_bZ.field_75098_d){
                return new ItemStack(Items.field_151133_ar);
            }
        }
        return stack;
	}

    /**
     * Placement proceeds when func_147437_c is true at the target or the target's material returns
     * false from func_76220_a. In every other case this returns false and changes nothing.
     */
    private boolean tryPlaceContainedLiquid(World world, int x, int y, int z, ItemStack stack){
    	Material material = world.func_147439_a(x, y, z).func_149688_o();
    	boolean flag = !material.func_76220_a();
        if (!world.func_147437_c(x, y, z) && !flag){
            return false;
        }
        // When this dimension flag is set, only a fizz sound with a randomised pitch around 2.6
        // and eight smoke particles are produced. No block is placed, yet true is still returned,
        // so the caller still swaps the bucket.
        if (world.field_73011_w.field_76575_d){
            world.func_72908_a(x + 0.5F, y + 0.5F, z + 0.5F, "random.fizz", 0.5F, 2.6F + (world.field_73012_v.nextFloat() - world.field_73012_v.nextFloat()) * 0.8F);
            for (int i = 0; i < 8; ++i){
                world.func_72869_a("largesmoke", x + Math.random(), y + Math.random(), z + Math.random(), 0.0D, 0.0D, 0.0D);
            }
        }else{
            // A non-liquid block that passed the material test is broken with func_147480_a before
            // the water is set.
            if (!world.field_72995_K && flag && !material.func_76224_d()){
                world.func_147480_a(x, y, z, true);
            }
            // Sets the colored water block with metadata 0 and flag 3.
            world.func_147465_d(x, y, z, ColoredWaterMod.coloredWater, 0, 3);
            world.func_147460_e(x, y, z, ColoredWaterMod.coloredWater); //"Notify"
            // Colour is keyed by the provider's field_76574_g plus the coordinates and comes from
            // the fields set in the use handler.
            CWColorStorage.setColor(world.field_73011_w.field_76574_g, x, y, z, COLOR_BYTE_RED, COLOR_BYTE_GREEN, COLOR_BYTE_BLUE);
            // PID is read fresh from the tag, while the stored potion uses the POTION_* fields
            // filled from the same tag earlier. Ids of 0 or below store nothing.
            byte PID = stack.func_77978_p().func_74764_b("PID") ? stack.func_77978_p().func_74771_c("PID") : 0;
            if (PID > 0){
            	CWPotionStorage.setPotion(world.field_73011_w.field_76574_g, x, y, z, POTION_ID, POTION_TIME, POTION_TIER);
            }
        }
        return true;
    }
    
    @Override
    @SideOnly(Side.CLIENT)
    @SuppressWarnings ("unchecked")
    public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean showAdvanced){
        // Stacks without a tag compound show no extra lines. Colour tags are read with
        // func_74771_c and passed through ColorDataBundle.check() before display.
        if (stack != null && stack.func_77978_p() != null){
        	int r = stack.func_77978_p().func_74764_b("R") ? stack.func_77978_p().func_74771_c("R") : 0;
        	int g = stack.func_77978_p().func_74764_b("G") ? stack.func_77978_p().func_74771_c("G") : 0;
        	int b = stack.func_77978_p().func_74764_b("B") ? stack.func_77978_p().func_74771_c("B") : 0;
        	ColorDataBundle color = new ColorDataBundle(r, g, b).check();
            tooltip.add("§cR: " + color.r);
            tooltip.add("§aG: " + color.g);
            tooltip.add("§bB: " + color.b + "§r");
            
            //POTIONS
            byte PID = stack.func_77978_p().func_74764_b("PID") ? stack.func_77978_p().func_74771_c("PID") : 0;
            int PTIME = stack.func_77978_p().func_74764_b("PTIME") ? stack.func_77978_p().func_74762_e("PTIME") : 0;
            byte PTIER = stack.func_77978_p().func_74764_b("PTIER") ? stack.func_77978_p().func_74771_c("PTIER") : 0;
            
            // With the debug constant on, each tooltip build also sends the potion id as a
            // ChatComponentText through func_145747_a.
            if (Constants.Debug.TOOLTIP_CHAT_POTION_ID){
            	Minecraft.func_71410_x().field_71439_g.func_145747_a(new ChatComponentText("PotionId: " + PID));
            }
            // A positive PID indexes Potion.field_76425_a directly. The tooltip then adds a blank
            // line, the translated name, either "Instant" or UtilPotion's formatted duration, and
            // the tier from UtilPotion.getRomanNumber.
            if (PID > 0){
            	tooltip.add("");
            	tooltip.add(Translator.getKey(Potion.field_76425_a[PID].func_76393_a()));
            	if (Potion.field_76425_a[PID].func_76403_b()){
            		tooltip.add("Instant");
            	}else{
            		tooltip.add(UtilPotion.getPotionTime(PTIME));
            	}
            	tooltip.add("Tier " + UtilPotion.getRomanNumber(PTIER));
            }
        }
    }
    
    @Override
    public boolean func_77623_v(){
        return true;
    }




    //NEW ITEM STUFF
    public static ItemStack createNewItemStack(){
    	// Default bucket: colour (0, 96, 100), potion id, time and tier all 0, and a count of 1.
    	return createNewItemStack(DEFAULT_R, DEFAULT_G, DEFAULT_B, DEFAULT_POTION_ID, DEFAULT_POTION_TIME, DEFAULT_POTION_TIER, DEFAULT_STACK_SIZE);
    }
    
    /**
     * Colour-only overloads keep the default potion values of 0, so these buckets place water
     * without a potion entry.
     */
    public static ItemStack createNewItemStack(short R, short G, short B){
    	return createNewItemStack(R, G, B, DEFAULT_POTION_ID, DEFAULT_POTION_TIME, DEFAULT_POTION_TIER, DEFAULT_STACK_SIZE);
    }
    
    public static ItemStack createNewItemStack(short R, short G, short B, int stackSize){
    	return createNewItemStack(R, G, B, DEFAULT_POTION_ID, DEFAULT_POTION_TIME, DEFAULT_POTION_TIER, stackSize);
    }
    
    /**
     * Potion-only overloads keep the default colour (0, 96, 100).
     */
    public static ItemStack createNewItemStack(byte POTION_ID, int POTION_TIME, byte POTION_TIER){
    	return createNewItemStack(DEFAULT_R, DEFAULT_G, DEFAULT_B, POTION_ID, POTION_TIME, POTION_TIER, DEFAULT_STACK_SIZE);
    }
    
    public static ItemStack createNewItemStack(byte POTION_ID, int POTION_TIME, byte POTION_TIER, int stackSize){
    	return createNewItemStack(DEFAULT_R, DEFAULT_G, DEFAULT_B, POTION_ID, POTION_TIME, POTION_TIER, stackSize);
    }
    
    public static ItemStack createNewItemStack(short R, short G, short B, byte POTION_ID, int POTION_TIME, byte POTION_TIER){
    	return createNewItemStack(R, G, B, POTION_ID, POTION_TIME, POTION_TIER, DEFAULT_STACK_SIZE);
    }
    
    /**
     * Each public overload ends here, so every created stack carries all six tags. Colours are
     * written from short values, potion id and tier from bytes, and time from an int.
     */
    private static ItemStack createNewItemStack(short R, short G, short B, byte POTION_ID, int POTION_TIME, byte POTION_TIER, int stackSize){
    	// The count is passed through without a range check.
    	ItemStack is = new ItemStack(ColoredWaterMod.coloredWaterBucket, stackSize);
    	NBTTagCompound nbttag = new NBTTagCompound();
    	nbttag.func_74777_a("R", R);
    	nbttag.func_74777_a("G", G);
    	nbttag.func_74777_a("B", B);   
    	nbttag.func_74774_a("PID", POTION_ID);    
    	nbttag.func_74768_a("PTIME", POTION_TIME); 
    	nbttag.func_74774_a("PTIER", POTION_TIER); 
    	is.func_77982_d(nbttag);
    	return is;
    }

}
