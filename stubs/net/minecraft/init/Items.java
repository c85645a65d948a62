/* Stand-in for Minecraft 1.7.10: only what Colored Water calls, under the game's SRG names; not the game's code. */
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemBucket;
import net.minecraft.item.ItemDye;
import net.minecraft.item.ItemPotion;

public class Items
{
	/** bucket (empty) */
	public static final Item field_151133_ar = new ItemBucket().func_77655_b("bucket");
	/** water_bucket */
	public static final Item field_151131_as = new Item().func_77655_b("bucketWater");
	/** dye: damage 1 Rose Red, 2 Cactus Green, 4 Lapis Lazuli */
	public static final Item field_151100_aR = new ItemDye().func_77655_b("dyePowder");
	/** potionitem */
	public static final ItemPotion field_151068_bn = new ItemPotion();
	/** cauldron */
	public static final Item field_151066_bu = new Item();
	/** brewing_stand */
	public static final Item field_151067_bt = new Item();
	/** nether_wart */
	public static final Item field_151075_bm = new Item();
	/** glowstone_dust */
	public static final Item field_151114_aO = new Item();
	/** redstone */
	public static final Item field_151137_ax = new Item();
	/** golden_carrot */
	public static final Item field_151150_bK = new Item();
	/** magma_cream */
	public static final Item field_151064_bs = new Item();
	/** sugar */
	public static final Item field_151102_aT = new Item();
	/** fish */
	public static final Item field_151115_aP = new Item();
	/** speckled_melon */
	public static final Item field_151060_bw = new Item();
	/** spider_eye */
	public static final Item field_151070_bp = new Item();
	/** ghast_tear */
	public static final Item field_151073_bk = new Item();
	/** blaze_powder */
	public static final Item field_151065_br = new Item();
	/** fermented_spider_eye */
	public static final Item field_151071_bq = new Item();
}
