/* Stand-in for FML (Forge Mod Loader) of Minecraft 1.7.10: only what Colored Water calls; not FML's code. */
package cpw.mods.fml.common.event;

public class FMLPostInitializationEvent
{
}
