/*
 * Client-side startup. On top of the shared proxy steps, it registers the coloured water block
 * renderer during pre-init and the bucket item renderer during init.
 */
package belterio.java.mc_forge.coloredwater.proxies;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import belterio.java.mc_forge.coloredwater.ColoredWaterMod;
import belterio.java.mc_forge.coloredwater.rendering.RenderBlockColoredWater;
import belterio.java.mc_forge.coloredwater.rendering.RenderColoredWaterBucket;

import net.minecraftforge.client.MinecraftForgeClient;

public class ClientProxy extends CommonProxy {

	@Override
	public void preInit(FMLPreInitializationEvent e) {
		super.preInit(e);
		// RENDERERS
		ColoredWaterMod.BLOCK_COLORED_WATER_RENDER_ID = RenderingRegistry.getNextAvailableRenderId();
		RenderingRegistry.registerBlockHandler(RenderBlockColoredWater.instance);
	}

	@Override
	public void mainInit(FMLInitializationEvent e) {
		super.mainInit(e);
		// This runs in the init stage, after pre-init, so the bucket item field is read at that
		// later point.
		MinecraftForgeClient.registerItemRenderer(ColoredWaterMod.coloredWaterBucket, new RenderColoredWaterBucket());
	}

	@Override
	public void postInit(FMLPostInitializationEvent e) {
		super.postInit(e);
	}
}
