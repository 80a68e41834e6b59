// Stand-in for Forge's LanguageProvider (not the real class): writes one locale's lang file.
package net.minecraftforge.common.data;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;

public abstract class LanguageProvider implements DataProvider {
	private final Map<String, String> data = new TreeMap<>();
	private final PackOutput output;
	private final ResourceLocation file;

	public LanguageProvider(PackOutput output, String modid, String locale) { this.output = output; file = new ResourceLocation(modid, locale); }
	protected abstract void addTranslations();

	public void add(String key, String value) {
		if (data.put(key, value) != null) throw new IllegalStateException("Duplicate translation key " + key);
	}

	public CompletableFuture<?> m_213708_(CachedOutput cache) {
		addTranslations();
		return data.isEmpty() ? CompletableFuture.completedFuture(null) : DataProvider.saveStable(cache, data, output.json("assets", "lang", file));
	}
}
