package renmelio.housingjoint.port;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;

/**
 * An item, looked up only when asked for, and the recipe that crafts it.
 */
public class ItemRecipeHolder
{
    private final Supplier<Item> item;
    private final Recipe recipe;

    public ItemRecipeHolder(Supplier<Item> item, Recipe recipe)
    {
        this.item = item;
        this.recipe = recipe;
    }

    public Item getItem()
    {
        // The supplier is asked on every call, so nothing is looked up before the item is needed.
        return item.get();
    }

    public Recipe getRecipe()
    {
        return recipe;
    }
}
