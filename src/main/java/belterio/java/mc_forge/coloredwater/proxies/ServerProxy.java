/*
 * A server-side proxy whose three stage hooks only call the empty CommonProxy versions. A server
 * therefore gets none of the renderer setup the client proxy does.
 */
package belterio.java.mc_forge.coloredwater.proxies;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

public class ServerProxy extends CommonProxy {

	@Override
	public void preInit(FMLPreInitializationEvent e) {
		super.preInit(e);
	}

	@Override
	public void mainInit(FMLInitializationEvent e) {
		super.mainInit(e);
	}

	@Override
	public void postInit(FMLPostInitializationEvent e) {
		super.postInit(e);
	}
}
