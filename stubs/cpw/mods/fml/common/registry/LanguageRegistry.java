/* Stand-in for FML (Forge Mod Loader) of Minecraft 1.7.10: only what Colored Water calls; not FML's code. */
package cpw.mods.fml.common.registry;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/** The language tables: the game's own en_US.lang, and every file the loader hands in. */
public class LanguageRegistry
{
	private static final LanguageRegistry INSTANCE = new LanguageRegistry();

	private final Map<String, Properties> modLanguageData = new HashMap<String, Properties>();

	private LanguageRegistry()
	{
		loadLocalization(LanguageRegistry.class.getResource("/assets/minecraft/lang/en_US.lang"), "en_US", false);
	}

	public static LanguageRegistry instance()
	{
		return INSTANCE;
	}

	public void loadLocalization(URL localizationFile, String lang, boolean isXML)
	{
		if (!modLanguageData.containsKey(lang))
		{
			modLanguageData.put(lang, new Properties());
		}
		try
		{
			Reader reader = new InputStreamReader(localizationFile.openStream(), "UTF-8");
			modLanguageData.get(lang).load(reader);
			reader.close();
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
	}

	public String getStringLocalization(String key)
	{
		return getStringLocalization(key, "en_US");
	}

	/** @return the translation, or "" where there is none */
	public String getStringLocalization(String key, String lang)
	{
		Properties langPack = modLanguageData.get(lang);
		return langPack == null ? "" : langPack.getProperty(key, "");
	}
}
