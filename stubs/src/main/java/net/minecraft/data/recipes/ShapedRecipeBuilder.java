// Stand-in for Minecraft's ShapedRecipeBuilder (not the real class): a recipe and its advancement.
package net.minecraft.data.recipes;

import java.util.*;
import net.minecraft.advancements.Criterion;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder {
	private final String folder, result;
	private final List<String> rows = new ArrayList<>();
	private final Map<String, Object> key = new HashMap<>(), criteria = new LinkedHashMap<>();

	private ShapedRecipeBuilder(RecipeCategory category, ItemLike result) { folder = "recipes/" + category.name().toLowerCase() + "/"; this.result = id(result); }
	private static String id(ItemLike item) { return net.minecraftforge.registries.ForgeRegistries.ITEMS.getKey(item.m_5456_()).toString(); }
	public static ShapedRecipeBuilder m_245327_(RecipeCategory category, ItemLike result) { return new ShapedRecipeBuilder(category, result); }
	/**
	 * A repeated symbol overwrites here; Minecraft throws for a symbol already defined or a space.
	 */
	public ShapedRecipeBuilder m_206416_(Character c, net.minecraft.tags.TagKey<net.minecraft.world.item.Item> tag) { key.put("" + c, Map.of("tag", tag.f_203868_().toString())); return this; }
	public ShapedRecipeBuilder m_126127_(Character c, ItemLike item) { key.put("" + c, Map.of("item", id(item))); return this; }
	public ShapedRecipeBuilder m_126130_(String row) { rows.add(row); return this; }
	public ShapedRecipeBuilder m_126132_(String name, Criterion<?> c) { criteria.put(name, Map.of("trigger", c.trigger().toString(), "conditions", c.conditions())); return this; }

	// DECORATIONS recipes sit in the recipe book's misc tab.
	public void m_126140_(RecipeOutput output, ResourceLocation id) {
		// Only criteria are checked here; Minecraft also rejects uneven rows and symbols missing
		// from the key or unused.
		if (criteria.isEmpty()) throw new IllegalStateException("No way of obtaining recipe " + id);
		Map<String, Object> all = new LinkedHashMap<>(Map.of("has_the_recipe", Map.of("trigger", "minecraft:recipe_unlocked", "conditions", Map.of("recipe", id.toString()))));
		all.putAll(criteria);
		output.accept(id, Map.of("type", "minecraft:crafting_shaped", "category", "misc", "key", key, "pattern", rows, "result", Map.of("item", result), "show_notification", true),
				new ResourceLocation(id.m_135827_(), folder + id.m_135815_()),
				Map.of("parent", "minecraft:recipes/root", "criteria", all, "requirements", List.of(List.copyOf(all.keySet())), "rewards", Map.of("recipes", List.of(id.toString())), "sends_telemetry_event", false));
	}
}
