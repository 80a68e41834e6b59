// Stand-in for Minecraft's Language (not the real class): the loaded translations; a key without one shows as itself.
package net.minecraft.locale;

import java.util.HashMap;
import java.util.Map;

public class Language {
    private static final Language INSTANCE = new Language();
    private final Map<String, String> entries = new HashMap<>();

    public static Language m_128107_() {
        return INSTANCE;
    }

    public String m_6834_(String key) {
        return entries.getOrDefault(key, key);
    }

    /** What the game does when it loads a lang file: its entries become translations. */
    public void load(Map<String, String> translations) {
        entries.putAll(translations);
    }
}
