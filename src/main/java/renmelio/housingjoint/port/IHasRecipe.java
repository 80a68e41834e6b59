/*
 * Marks an item-like thing that can also hand out its crafting Recipe.
 */
package renmelio.housingjoint.port;

import net.minecraft.world.level.ItemLike;

public interface IHasRecipe extends ItemLike {
    Recipe getRecipe();
}
