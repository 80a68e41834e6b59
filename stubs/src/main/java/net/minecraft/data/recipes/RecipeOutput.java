// Stand-in for Minecraft's RecipeOutput (not the real interface): takes built recipes.
package net.minecraft.data.recipes;

import net.minecraft.resources.ResourceLocation;

public interface RecipeOutput {
	// For accept(FinishedRecipe): the recipe and its advancement, as JSON values.
	void accept(ResourceLocation id, Object recipe, ResourceLocation advancementId, Object advancement);
}
