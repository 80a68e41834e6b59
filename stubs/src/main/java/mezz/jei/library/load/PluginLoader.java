// Stand-in for JEI's plug-in loading (not the real class): runs plug-ins, keeps what they register.
package mezz.jei.library.load;

import java.util.*;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.*;
import mezz.jei.api.recipe.*;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.*;
import net.minecraft.world.item.ItemStack;

public class PluginLoader implements IRecipeCategoryRegistration, IRecipeRegistration, IRecipeCatalystRegistration, IJeiHelpers, IGuiHelper {
    private final Map<RecipeType<?>, IRecipeCategory<?>> categories = new LinkedHashMap<>();
    private final Map<RecipeType<?>, List<Object>> recipes = new HashMap<>();
    private final Map<RecipeType<?>, List<ItemStack>> catalysts = new HashMap<>();

    public record Drawable(int getWidth, int getHeight, ItemStack stack) implements IDrawable {}

    public record Slot(RecipeIngredientRole role, int x, int y, List<ItemStack> stacks) implements IRecipeSlotBuilder {
        public IRecipeSlotBuilder addItemStack(ItemStack itemStack) { stacks.add(itemStack); return this; }
    }

    // JEI's order: each step for all plug-ins.
    public void load(List<? extends IModPlugin> plugins) {
        // JEI itself runs more registration passes than these three, such as item subtypes and gui
        // handlers; this stub calls only the three its IModPlugin declares.
        plugins.forEach(p -> p.registerCategories(this));
        plugins.forEach(p -> p.registerRecipes(this));
        plugins.forEach(p -> p.registerRecipeCatalysts(this));
    }

    public List<IRecipeCategory<?>> getCategories() { return List.copyOf(categories.values()); }

    @SuppressWarnings("unchecked")
    public <T> List<T> getRecipes(RecipeType<T> type) { return (List<T>) recipes.getOrDefault(type, List.of()); }
    public List<ItemStack> getCatalysts(RecipeType<?> type) { return catalysts.getOrDefault(type, List.of()); }

    public static <T> List<Slot> layOut(IRecipeCategory<T> category, T recipe) {
        List<Slot> slots = new ArrayList<>();
        category.setRecipe((role, x, y) -> { Slot s = new Slot(role, x, y, new ArrayList<>()); slots.add(s); return s; }, recipe, new IFocusGroup() {});
        return slots;
    }

    public void addRecipeCategories(IRecipeCategory<?>... cs) {
        for (IRecipeCategory<?> c : cs) categories.put(c.getRecipeType(), c);
    }

    public <T> void addRecipes(RecipeType<T> type, List<T> list) {
        recipes.computeIfAbsent(type, k -> new ArrayList<>()).addAll(list);
    }

    public void addRecipeCatalyst(ItemStack stack, RecipeType<?>... types) {
        for (RecipeType<?> t : types) catalysts.computeIfAbsent(t, k -> new ArrayList<>()).add(stack);
    }

    public IJeiHelpers getJeiHelpers() { return this; }
    public IGuiHelper getGuiHelper() { return this; }
    public IDrawable createBlankDrawable(int width, int height) { return new Drawable(width, height, ItemStack.f_41583_); }
    public IDrawable createDrawableItemStack(ItemStack stack) { return new Drawable(16, 16, stack); }
}
