// Stand-in for Minecraft's TagsProvider (not the real class): writes addTags' tags.
package net.minecraft.data.tags;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class TagsProvider<T> implements DataProvider {
	private final PackOutput output;
	private final String folder;
	private final CompletableFuture<HolderLookup.Provider> lookup;
	private final Map<ResourceLocation, List<String>> tags = new LinkedHashMap<>();

	// These registries (block, fluid, item) have plural tag folders, as tags/blocks.
	protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registry, CompletableFuture<HolderLookup.Provider> lookup, String modId, ExistingFileHelper helper) {
		this.output = output;
		this.lookup = lookup;
		folder = "tags/" + registry.m_135782_().m_135815_() + "s";
	}

	protected abstract void m_6577_(HolderLookup.Provider provider);
	protected TagAppender<T> m_206424_(net.minecraft.tags.TagKey<T> tag) { return new TagAppender<>(tags.computeIfAbsent(tag.f_203868_(), id -> new ArrayList<>()), null); }

	public CompletableFuture<?> m_213708_(CachedOutput cache) {
		m_6577_(lookup.join());
		// No reference checks here; Minecraft fails the run when a tag names an element the
		// registry lacks.
		tags.forEach((id, values) -> DataProvider.saveStable(cache, Map.of("values", values), output.json("data", folder, id)));
		return CompletableFuture.completedFuture(null);
	}

	public static class TagAppender<T> {
		protected final List<String> entries;
		protected final Function<T, ResourceLocation> keys;

		protected TagAppender(List<String> entries, Function<T, ResourceLocation> keys) { this.entries = entries; this.keys = keys; }
	}
}
