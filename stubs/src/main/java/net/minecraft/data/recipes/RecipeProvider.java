// Stand-in for Minecraft's RecipeProvider (not the real class): writes buildRecipes' recipes.
package net.minecraft.data.recipes;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.critereon.InventoryChangeTrigger.TriggerInstance;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;

public abstract class RecipeProvider implements DataProvider {
	private final PackOutput output;

	public RecipeProvider(PackOutput output) { this.output = output; }
	protected abstract void m_245200_(RecipeOutput output);

	public CompletableFuture<?> m_213708_(CachedOutput cache) {
		Set<ResourceLocation> ids = new HashSet<>();
		m_245200_((id, recipe, advancementId, advancement) -> {
			if (!ids.add(id)) throw new IllegalStateException("Duplicate recipe " + id);
			DataProvider.saveStable(cache, recipe, output.json("data", "recipes", id));
			DataProvider.saveStable(cache, advancement, output.json("data", "advancements", advancementId));
		});
		// Returned already complete, unlike Minecraft's provider, whose future waits on every
		// file's save.
		return CompletableFuture.completedFuture(null);
	}

	public static Criterion<TriggerInstance> m_206406_(net.minecraft.tags.TagKey<net.minecraft.world.item.Item> tag) {
		List<?> items = List.of(Map.of("tag", tag.f_203868_().toString()));
		return new Criterion<>(new ResourceLocation("inventory_changed"), new TriggerInstance(items), Map.of("items", items));
	}
}
