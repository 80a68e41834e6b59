/*
 * JEI plugin for the builders recipes. registerCategories creates an HJBuildersCategory with JEI's
 * GUI helper, registerRecipes adds HJBuildingBlocks.RECIPES under the BUILDERS type, and
 * registerRecipeCatalysts marks the builders table as that type's catalyst. The category, recipes
 * and catalyst are tied together only through BUILDERS.
 */
package renmelio.housingjoint.jei;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

import renmelio.housingjoint.blocks.HJBuildingBlocks;
import renmelio.housingjoint.port.HJConstants;
import renmelio.housingjoint.port.ItemRecipeHolder;

@JeiPlugin
public class AVAJEI implements IModPlugin
{
    private IRecipeCategory<ItemRecipeHolder> buildersCategory;

    @Override
    public ResourceLocation getPluginUid() {
        // JEI identifies this plugin by the id held in HJConstants.
        return HJConstants.HJ_JEI_ID;
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration)
    {
        IJeiHelpers helpers = registration.getJeiHelpers();
        IGuiHelper guiHelper = helpers.getGuiHelper();

        registration.addRecipeCategories(
                buildersCategory = new HJBuildersCategory(guiHelper)
        );
    }

    /**
     * The type id is housingjoint:builders with ItemRecipeHolder as the recipe class. Recipes
     * added under it must be ItemRecipeHolder instances.
     */
    public static final RecipeType<ItemRecipeHolder> BUILDERS = RecipeType.create("housingjoint", "builders", ItemRecipeHolder.class);

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        registration.addRecipes(BUILDERS, HJBuildingBlocks.RECIPES);
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        // The catalyst stack is built from BUILDERS_TABLE.get(), so the block must be registered
        // by the time JEI calls this.
        registration.addRecipeCatalyst(new ItemStack(HJBuildingBlocks.BUILDERS_TABLE.get()), BUILDERS);
    }
}
