/* Stand-in for Minecraft 1.7.10: only what Colored Water calls, under the game's SRG names; not the game's code. */
package net.minecraft.world.storage;

import java.io.File;

public interface ISaveHandler
{
	/** getWorldDirectory */
	File func_75765_b();

	/** getWorldDirectoryName: "none" for a world that is not saved */
	String func_75760_g();
}
