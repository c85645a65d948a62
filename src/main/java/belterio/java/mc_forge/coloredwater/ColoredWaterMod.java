/*
 * Registers the mod with Forge Mod Loader and builds everything it adds during the preInit
 * lifecycle event: the colored-water fluid and its block, two mixer blocks with their tile entity
 * classes, a bucket item, a GUI handler, a network channel, event listeners and two crafting
 * recipes. The later lifecycle handlers only forward to the side-specific proxy, and server start
 * adds a give command. The fluid, blocks, item and channel are held in static fields so other
 * classes reach them through this class, which means these fields are null until preInit has run.
 */
package belterio.java.mc_forge.coloredwater;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import belterio.java.mc_forge.coloredwater.blocks.BlockColorMixer;
import belterio.java.mc_forge.coloredwater.blocks.BlockColoredWater;
import belterio.java.mc_forge.coloredwater.blocks.BlockPotionMixer;
import belterio.java.mc_forge.coloredwater.client.PlayerPositionWatcher;
import belterio.java.mc_forge.coloredwater.items.ItemColoredWaterBucket;
import belterio.java.mc_forge.coloredwater.networking.Packet;
import belterio.java.mc_forge.coloredwater.networking.PacketHandler;
import belterio.java.mc_forge.coloredwater.proxies.CommonProxy;
import belterio.java.mc_forge.coloredwater.tileentities.TileEntityColorMixingTable;
import belterio.java.mc_forge.coloredwater.tileentities.TileEntityPotionMixingTable;
import belterio.java.mc_forge.coloredwater.util.BucketFillHandler;
import belterio.java.mc_forge.coloredwater.util.CWGiveCommand;
import belterio.java.mc_forge.coloredwater.util.GuiHandler;
import belterio.java.mc_forge.coloredwater.util.color.CWColorStorage;
import belterio.java.mc_forge.coloredwater.util.potion.CWPotionStorage;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;

@Mod(modid = "coloredwater",name = "Colored Water",version = ColoredWaterMod.VERSION)
public class ColoredWaterMod
{
	public static final String VERSION  = "V3R01B0577";/*V[3]R[01]B[0577]*/
	
	/**
	 * FML assigns the loaded mod object here; the GuiHandler registration below and the openGui
	 * calls in the mixer blocks pass this instance to identify the mod.
	 */
	@Mod.Instance
	public static ColoredWaterMod instance = new ColoredWaterMod();
	
	/**
	 * FML injects ClientProxy on the client and ServerProxy on a dedicated server before the
	 * lifecycle handlers run, so each proxy call below dispatches to side-specific code.
	 */
	@SidedProxy(clientSide = "belterio.java.mc_forge.coloredwater.proxies.ClientProxy", serverSide = "belterio.java.mc_forge.coloredwater.proxies.ServerProxy")
	private static CommonProxy proxy;
		
	public static int BLOCK_COLORED_WATER_RENDER_ID = 0;
		
	public static Fluid fluidColoredWater;
	
	private static Block colorMixer;
	private static Block potionMixer;
	public static Block coloredWater;
	
	public static Item coloredWaterBucket;
	
	public static SimpleNetworkWrapper channel0 = null;
	
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent e)
	{
		// The proxy's preInit runs before anything below is created, so it cannot rely on the
		// fluid, blocks or item held in this class.
		proxy.preInit(e);
         
        // The fluid has to exist and be registered before BlockColoredWater is built, because that
        // block's constructor takes it.
        fluidColoredWater = new Fluid("Colored Water");
		FluidRegistry.registerFluid(fluidColoredWater);
		
		// Each chained call returns the Block, which is how the fully configured block ends up in
		// the field; both mixers use the same chain and differ only in class, name string and
		// texture path.
		colorMixer = new BlockColorMixer(Material.field_151573_f).func_149711_c(5.0F).func_149672_a(Block.field_149769_e).func_149663_c("blockColorMixer").func_149647_a(CreativeTabs.field_78031_c).func_149658_d("coloredwater:ColorMixer");
		potionMixer = new BlockPotionMixer(Material.field_151573_f).func_149711_c(5.0F).func_149672_a(Block.field_149769_e).func_149663_c("blockPotionMixer").func_149647_a(CreativeTabs.field_78031_c).func_149658_d("coloredwater:PotionMixer");
		coloredWater = new BlockColoredWater(fluidColoredWater,Material.field_151586_h).func_149711_c(100F).func_149663_c("blockColoredWater").func_149658_d("coloredwater:water_still");
		
		coloredWaterBucket = new ItemColoredWaterBucket().func_77625_d(1).func_77655_b("itemColoredWaterBucket").func_111206_d("coloredwater:cwbucketEmpty").func_77642_a(Items.field_151133_ar);
		
		// These registration names, like the tile entity names below, identify the objects in
		// saved worlds, so changing them breaks existing saves.
		GameRegistry.registerBlock(colorMixer, "blockColorMixer");
		GameRegistry.registerBlock(potionMixer, "blockPotionMixer");
		GameRegistry.registerBlock(coloredWater, "blockColoredWater");

		GameRegistry.registerTileEntity(TileEntityColorMixingTable.class, "tileEntityColorMixer");
		GameRegistry.registerTileEntity(TileEntityPotionMixingTable.class, "tileEntityPotionMixer");
		
		GameRegistry.registerItem(coloredWaterBucket, "itemColoredWaterBucket");

		// Has to happen before any player.openGui call from the mixer blocks, which route through
		// this handler keyed to the mod instance.
		NetworkRegistry.INSTANCE.registerGuiHandler(ColoredWaterMod.instance, new GuiHandler());
		
		channel0 = NetworkRegistry.INSTANCE.newSimpleChannel("coloredwater:channel0");
		// Packet messages use discriminator 0 and are handled by PacketHandler only when received
		// on the server side, so this channel carries client-to-server traffic.
		channel0.registerMessage(PacketHandler.class, Packet.class, 0, Side.SERVER);
		
		MinecraftForge.EVENT_BUS.register(CWColorStorage.instance());
		MinecraftForge.EVENT_BUS.register(CWPotionStorage.instance());
		MinecraftForge.EVENT_BUS.register(PlayerPositionWatcher.instance());
		MinecraftForge.EVENT_BUS.register(BucketFillHandler.instance());
		// PlayerPositionWatcher is also put on the FML bus because its logout handler listens for
		// an FML game event, which is not posted on MinecraftForge.EVENT_BUS.
		FMLCommonHandler.instance().bus().register(PlayerPositionWatcher.instance());
		
		// Each character in the three pattern rows stands for the ingredient paired with it after
		// the rows; the top row is read first.
		GameRegistry.addRecipe(new ItemStack(colorMixer), new Object [] {
			"AAA",
			"BCB",
			"BBB",
			'A', Blocks.field_150359_w,
			'B', Blocks.field_150348_b,
			'C', Items.field_151066_bu });
		
		// Uses colorMixer as the centre ingredient, so colorMixer must already be assigned above
		// when this recipe is built.
		GameRegistry.addRecipe(new ItemStack(potionMixer), new Object [] {
			"GGG",
			"SMS",
			"SBS",
			'S', Blocks.field_150348_b,
			'M', colorMixer,
			'G', Blocks.field_150359_w,
			'B', Items.field_151067_bt });
	}
		
	@Mod.EventHandler
	public void mainInit(FMLInitializationEvent e)
	{
		proxy.mainInit(e);
	}
	
	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent e)
	{
		proxy.postInit(e);
	}
	
    @Mod.EventHandler
    public void serverLoad(FMLServerStartingEvent event)
    {
    	// The command is added on every server start, because this event fires each time a server
    	// begins.
    	event.registerServerCommand(new CWGiveCommand());
    }
}
