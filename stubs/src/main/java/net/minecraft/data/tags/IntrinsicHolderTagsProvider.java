// Stand-in for Minecraft's IntrinsicHolderTagsProvider (not the real class): tags of objects.
package net.minecraft.data.tags;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import net.minecraft.core.*;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.*;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class IntrinsicHolderTagsProvider<T> extends TagsProvider<T> {
	private final Function<T, ResourceLocation> keys;

	// The key extractor gives a registry id, not a ResourceKey.
	public IntrinsicHolderTagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registry, CompletableFuture<HolderLookup.Provider> lookup, Function<T, ResourceLocation> keys, String modId, ExistingFileHelper helper) {
		super(output, registry, lookup, modId, helper);
		this.keys = keys;
	}

	protected IntrinsicTagAppender<T> m_206424_(net.minecraft.tags.TagKey<T> tag) { return new IntrinsicTagAppender<>(super.m_206424_(tag).entries, keys); }

	public static class IntrinsicTagAppender<T> extends TagsProvider.TagAppender<T> {
		IntrinsicTagAppender(List<String> entries, Function<T, ResourceLocation> keys) { super(entries, keys); }
		public IntrinsicTagAppender<T> m_255245_(T value) { entries.add(Objects.requireNonNull(keys.apply(value), "unregistered").toString()); return this; }

		@SafeVarargs
		public final IntrinsicTagAppender<T> m_255179_(T... values) {
			for (T value : values) m_255245_(value);
			return this;
		}
	}
}
