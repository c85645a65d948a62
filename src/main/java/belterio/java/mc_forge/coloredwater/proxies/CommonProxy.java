/*
 * Empty startup hooks for the three loading stages. ClientProxy and ServerProxy extend this class
 * and reach each hook through super.
 */
package belterio.java.mc_forge.coloredwater.proxies;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

public class CommonProxy {

	public void preInit(FMLPreInitializationEvent e) {
	}

	public void mainInit(FMLInitializationEvent e) {
	}

	public void postInit(FMLPostInitializationEvent e) {
	}

}
