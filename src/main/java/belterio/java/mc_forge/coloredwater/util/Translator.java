/*
 * Resolves translation keys to text, falling back to en_US when the first lookup gives null or an
 * empty string. The one-argument getKey asks I18n first. The two-argument form asks
 * LanguageRegistry for the given language. The hasKey methods only report whether LanguageRegistry
 * has a non-empty value, and they do not try the en_US fallback.
 */
package belterio.java.mc_forge.coloredwater.util;

import cpw.mods.fml.common.registry.LanguageRegistry;

import net.minecraft.client.resources.I18n;

public class Translator
{
    private static final String FALLBACK_LANGUAGE = "en_US";

    public static String getKey(String key)
    {
        String value = I18n.func_135052_a(key, new Object[0]);
        // An empty string is treated the same as a missing value, so it also falls back to en_US.
        if (value == null || value.length() == 0)
        {
            value = LanguageRegistry.instance().getStringLocalization(key, FALLBACK_LANGUAGE);
        }
        return value;
    }

    /**
     * If the key is missing in both lang and en_US, the value returned may itself be null or
     * empty.
     */
    public static String getKey(String key, String lang)
    {
        String value = LanguageRegistry.instance().getStringLocalization(key, lang);
        if (value == null || value.length() == 0)
        {
            value = LanguageRegistry.instance().getStringLocalization(key, FALLBACK_LANGUAGE);
        }
        return value;
    }

    public static boolean hasKey(String key)
    {
        // Calls getStringLocalization twice: once for the null check and once for the length
        // check.
        return LanguageRegistry.instance().getStringLocalization(key) != null && LanguageRegistry.instance().getStringLocalization(key).length() > 0;
    }

    public static boolean hasKey(String key, String lang)
    {
        return LanguageRegistry.instance().getStringLocalization(key, lang) != null && LanguageRegistry.instance().getStringLocalization(key, lang).length() > 0;
    }
}
