/*
 * Holds the mod's fixed strings and numbers, grouped by area in nested static classes. It covers
 * registry names, texture and GUI resource paths, NBT keys, inventory sizes, GUI ids, brewing
 * thresholds, translation keys and debug switches. Most resource names are built by prefixing
 * MODID and a colon, and the filter-mode error text is built from the FilterMode values. All
 * members are static final, so other code reads them without creating an instance.
 */
package belterio.java.mc_forge.coloredwater.util;

public class Constants
{
    public static final String MODID = "coloredwater";
    public static final String MODNAME = "Colored Water";

    public static class Mod
    {
        /**
         * Fully qualified class names held as plain strings. They must be kept in step by hand if
         * the proxy classes are moved or renamed.
         */
        public static final String PROXY_CLIENT_SIDE = "belterio.java.mc_forge.coloredwater.proxies.ClientProxy";
        public static final String PROXY_SERVER_SIDE = "belterio.java.mc_forge.coloredwater.proxies.ServerProxy";

        public static final String FLUID_NAME = "Colored Water";

        public static final String BLOCK_NAME_COLOR_MIXER = "blockColorMixer";
        public static final String BLOCK_NAME_POTION_MIXER = "blockPotionMixer";
        public static final String BLOCK_NAME_COLORED_WATER = "blockColoredWater";

        /**
         * Texture names take the form "coloredwater:ColorMixer", which is MODID, a colon and the
         * asset name.
         */
        public static final String BLOCK_TEXTURE_NAME_COLOR_MIXER = MODID + ":" + "ColorMixer";
        public static final String BLOCK_TEXTURE_NAME_POTION_MIXER = MODID + ":" + "PotionMixer";
        public static final String BLOCK_TEXTURE_NAME_COLORED_WATER = MODID + ":" + "water_still";

        public static final String TILE_ENTITY_NAME_COLOR_MIXING_TABLE = "tileEntityColorMixer";
        public static final String TILE_ENTITY_NAME_POTION_MIXING_TABLE = "tileEntityPotionMixer";

        public static final String ITEM_NAME_COLORED_WATER_BUCKET = "itemColoredWaterBucket";
        /**
         * Same value as Item.ITEM_TEXTURE_NAME_COLORED_WATER_BUCKET_EMPTY; changing one does not
         * change the other.
         */
        public static final String ITEM_TEXTURE_NAME_COLORED_WATER_BUCKET = MODID + ":" + "cwbucketEmpty";

        public static final String NETWORK_CHANNEL_NAME_0 = MODID + ":" + "channel0";
    }

    public static class Item
    {
        public static final String ITEM_TEXTURE_NAME_COLORED_WATER_BUCKET_EMPTY = MODID + ":" + "cwbucketEmpty";
        public static final String ITEM_TEXTURE_NAME_COLORED_WATER_BUCKET_LIQUID = MODID + ":" + "cwbucketLiquid";
    }

    public static class Block
    {
        public static final String COLOR_MIXER = "ColorMixer";
        public static final String POTION_MIXER = "PotionMixer";
        public static final String EFFECT_MIXER = "EffectMixer";
        
        /**
         * The "coloredwater:" prefix is written out as a literal rather than taken from MODID, so
         * a change to MODID would not reach these two names.
         */
        public static final String BLOCK_TEXTURE_NAME_WATER_STILL = "coloredwater:" + "water_still";
        public static final String BLOCK_TEXTURE_NAME_WATER_FLOWING = "coloredwater:" + "water_flow";
    }

    public static class TileEntity
    {
        /**
         * Slot counts for the two mixer inventories: 5 for the color mixer and 6 for the potion
         * mixer.
         */
        public static final int INVENTORY_SIZE_COLOR_MIXER = 5;
        public static final int INVENTORY_SIZE_POTION_MIXER = 6;
        public static final String INVENTORY_NAME_COLOR_MIXER = MODID + ".inventory.colorMixer";
        public static final String INVENTORY_NAME_POTION_MIXER = MODID + ".inventory.potionMixer";
        /**
         * Keys under which an inventory's item list and each item's slot index are saved in NBT.
         */
        public static final String NBT_TAG_SLOT = "Slot";
        public static final String NBT_TAG_ITEMS = "Items";
    }

    public static class NBT
    {
        /**
         * Short keys for the bucket's color channels and potion data in NBT. Renaming any of them
         * stops older saved values from being read back under the new key.
         */
        public static final String KEY_NAME_COLOR_RED = "R";
        public static final String KEY_NAME_COLOR_GREEN = "G";
        public static final String KEY_NAME_COLOR_BLUE = "B";
        public static final String KEY_NAME_POTION_ID = "PID";
        public static final String KEY_NAME_POTION_TIME = "PTIME";
        public static final String KEY_NAME_POTION_TIER = "PTIER";
    }

    public static class GuiHandler
    {
        /**
         * The two GUI ids must stay distinct, because each id selects one mixer screen.
         */
        public static final int GUI_COLOR_MIXER_ID = 0;
        public static final int GUI_POTION_MIXER_ID = 1;
    }

    public static class GuiContainer
    {
        public static final String RESOURCE_LOCATION_COLOR_MIXER = MODID + ":textures/gui/color_mixer.png";
        public static final String RESOURCE_LOCATION_POTION_MIXER = MODID + ":textures/gui/potion_mixer.png";
    }

    public static class GuiComponents
    {
        /**
         * Concatenating the int modes gives the text "...neither '0' (whitelist) nor '1'
         * (blacklist)".
         */
        public static final String FILTER_SLOT_INITIALIZATION_MODE_MISSING_ERROR = "Can't create filter slot with mode being neither '" + FilterMode.MODE_WHITELIST + "' (whitelist) nor '" + FilterMode.MODE_BLACKLIST + "' (blacklist)";
    }

    public static class Debug
    {
        /**
         * Both debug switches are off. As compile-time constants, code guarded by them can be
         * dropped when compiled.
         */
        public static final boolean INVISIBLE_BUTTON_DRAW_RECTANGLE = false;
        public static final boolean TOOLTIP_CHAT_POTION_ID = false;
    }

    public static class CWColorStorage
    {
        public static final String FILE_MISSING_EXCEPTION = "Error creating 'ColoredWaterStorage.json'";
    }

    public static class Brewing
    {
        /**
         * Default duration and tier are bytes, so they must stay within -128 to 127.
         */
        public static final byte DEFAULT_EFFECT_DURATION = 10;
        public static final byte DEFAULT_EFFECT_TIER = 1;
        public static final float DEFAULT_APPLY_DELAY = 100f;

        /**
         * Ascending strength thresholds for tiers 2 to 5, at 4, 16, 32 and 64. For example, a
         * strength of 20 reaches 16 but not 32.
         */
        public static final float STRENGTH_REQUIRE_TIER_2 = 4f;
        public static final float STRENGTH_REQUIRE_TIER_3 = 16f;
        public static final float STRENGTH_REQUIRE_TIER_4 = 32f;
        public static final float STRENGTH_REQUIRE_TIER_5 = 64f;
    }

    public static class Translation
    {
        /**
         * These are lookup keys, not display text. Passing one to Translator.getKey returns its
         * localized string.
         */
        public static final String PACKET_HANDLER_COLOR_MIXER_FAILURE_REASON_HEADER = "colorMixer.failureReason.header";

        public static final String TILE_ENTITY_COLOR_MIXER_FAILURE_REASON_DYE_RED_PRETEXT = "colorMixer.failureReason.dyeRed.preText";
        public static final String TILE_ENTITY_COLOR_MIXER_FAILURE_REASON_DYE_GREEN_PRETEXT = "colorMixer.failureReason.dyeGreen.preText";
        public static final String TILE_ENTITY_COLOR_MIXER_FAILURE_REASON_DYE_BLUE_PRETEXT = "colorMixer.failureReason.dyeBlue.preText";
        public static final String TILE_ENTITY_COLOR_MIXER_FAILURE_REASON_BUCKET_SLOT_EMPTY = "colorMixer.failureReason.bucketSlotEmpty";
        public static final String TILE_ENTITY_COLOR_MIXER_FAILURE_REASON_RESULT_SLOT_BLOCKED = "colorMixer.failureReason.resultSlotBlocked";
        public static final String TILE_ENTITY_COLOR_MIXER_FAILURE_REASON_WRONG = "colorMixer.failureReason.wrong";
    }

    /**
     * Whitelist is 0 and blacklist is 1; any other int is neither mode.
     */
    public static class FilterMode
    {
        public static final int MODE_WHITELIST = 0;
        public static final int MODE_BLACKLIST = 1;
    }
}
