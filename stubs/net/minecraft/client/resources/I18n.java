/* Stand-in for Minecraft 1.7.10: only what Colored Water calls, under the game's SRG names; not the game's code. */
package net.minecraft.client.resources;

import cpw.mods.fml.common.registry.LanguageRegistry;

import java.util.IllegalFormatException;

public class I18n
{
	/** format: the translation (the key itself where there is none) formatted with the arguments */
	public static String func_135052_a(String key, Object... args)
	{
		String value = LanguageRegistry.instance().getStringLocalization(key);
		String translated = value.length() == 0 ? key : value;
		try
		{
			return String.format(translated, args);
		}
		catch (IllegalFormatException e)
		{
			return "Format error: " + translated;
		}
	}
}
