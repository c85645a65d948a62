/* Stand-in for Minecraft 1.7.10: only what Colored Water calls, under the game's SRG names; not the game's code. */
package net.minecraft.world.storage;

import java.io.File;

public class SaveHandler implements ISaveHandler
{
	private final File worldDirectory;
	private final String saveDirectoryName;

	public SaveHandler(File savesDirectory, String directoryName)
	{
		worldDirectory = new File(savesDirectory, directoryName);
		worldDirectory.mkdirs();
		saveDirectoryName = directoryName;
	}

	@Override
	public File func_75765_b()
	{
		return worldDirectory;
	}

	@Override
	public String func_75760_g()
	{
		return saveDirectoryName;
	}
}
