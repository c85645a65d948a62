/* Stand-in for FML (Forge Mod Loader) of Minecraft 1.7.10: only what Colored Water calls; not FML's code. */
package cpw.mods.fml.common;

import cpw.mods.fml.common.eventhandler.EventBus;

public class FMLCommonHandler
{
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

	private final EventBus eventBus = new EventBus();

	public static FMLCommonHandler instance()
	{
		return INSTANCE;
	}

	/** FML's own bus, where the game events (PlayerEvent.*) are posted. */
	public EventBus bus()
	{
		return eventBus;
	}
}
