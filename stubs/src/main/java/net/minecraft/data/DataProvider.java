// Stand-in for Minecraft's DataProvider (not the real interface): a data file generator; the JSON writer.
package net.minecraft.data;

import java.io.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import com.google.gson.GsonBuilder;

public interface DataProvider {
	CompletableFuture<?> m_213708_(CachedOutput output);

	// Writes maps, lists and values as the game does: indented by two, keys sorted, "type" and "parent" first.
	static CompletableFuture<?> saveStable(CachedOutput output, Object json, java.nio.file.Path path) {
		try {
			// Writes before returning; the game's version writes on a background executor.
			output.writeIfNeeded(path, new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(sorted(json)).getBytes("UTF-8"));
			return CompletableFuture.completedFuture(null);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static Object sorted(Object json) {
		if (json instanceof List<?> list) return list.stream().map(DataProvider::sorted).toList();
		if (!(json instanceof Map<?, ?> map)) return json;
		Map<String, Object> sorted = new TreeMap<>(Comparator.comparing((String k) -> k.equals("type") ? "0" : k.equals("parent") ? "1" : "2" + k));
		map.forEach((k, v) -> sorted.put((String) k, sorted(v)));
		return sorted;
	}
}
