/*
 * After Host.boot, reads back what JEI registered for the Builders recipe type and checks the
 * category's type, title and icon, the recipe list and the single catalyst. It then lays out the
 * Glass Fence Tall recipe and checks its slots' roles and stacks in order.
 */
package renmelio.housingjoint.jei;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import example.Host;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.library.load.PluginLoader;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

import renmelio.housingjoint.blocks.HJBuildingBlocks;
import renmelio.housingjoint.port.ItemRecipeHolder;

class BuildersCategoryTest
{
    @Test
    @SuppressWarnings("unchecked")
    void jeiListsEveryBuildersRecipeAndLaysOneOut() throws Exception
    {
        Host.boot();
        // The cast is unchecked, so the recipe type assertion below is what proves this first
        // category is the Builders one.
        IRecipeCategory<ItemRecipeHolder> category = (IRecipeCategory<ItemRecipeHolder>) Host.JEI.getCategories().get(0);
        assertEquals(AVAJEI.BUILDERS, category.getRecipeType());
        assertEquals(Component.m_237115_("housingjoint.builders").getString(), category.getTitle().getString());
        assertEquals(HJBuildingBlocks.BUILDERS_TABLE.get().m_5456_(), ((PluginLoader.Drawable) category.getIcon()).stack().m_41720_());
        // List equality, so the registered recipes must match the mod's list in both order and
        // count.
        assertEquals(HJBuildingBlocks.RECIPES, Host.JEI.getRecipes(AVAJEI.BUILDERS));
        List<ItemStack> catalysts = Host.JEI.getCatalysts(AVAJEI.BUILDERS);
        assertEquals(1, catalysts.size());
        assertEquals(HJBuildingBlocks.BUILDERS_TABLE.get().m_5456_(), catalysts.get(0).m_41720_());

        // Glass Fence Tall: one iron bars and two glass give four.
        ItemRecipeHolder fence = HJBuildingBlocks.RECIPES.stream().filter(r -> r.getItem() == HJBuildingBlocks.GLASS_FENCE_TALL.get().m_5456_()).findFirst().orElseThrow();
        // layOut hands setRecipe a builder that records each added slot, so the slots come back in
        // the order setRecipe adds them.
        List<PluginLoader.Slot> slots = PluginLoader.layOut(category, fence);
        assertEquals(List.of(RecipeIngredientRole.INPUT, RecipeIngredientRole.INPUT, RecipeIngredientRole.OUTPUT), slots.stream().map(PluginLoader.Slot::role).toList());
        // Only each slot's first stack is checked, as ItemStack.toString gives it, in slot order.
        assertEquals(List.of("1 minecraft:iron_bars", "2 minecraft:glass", "4 housingjoint:glass_fence_tall"), slots.stream().map(s -> s.stacks().get(0).toString()).toList());
    }
}
