/*
 * Describes the Builder's recipe type to JEI. It has a blank 116 by 54 background, the Builder's
 * Table item as its icon, and a title from the housingjoint.builders key. setRecipe puts each
 * input on an 18-pixel grid three slots wide, and puts the result for the holder's item in one
 * output slot to the right.
 */
package renmelio.housingjoint.jei;

import java.util.List;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

import renmelio.housingjoint.blocks.HJBuildingBlocks;
import renmelio.housingjoint.port.ItemRecipeHolder;

/**
 * The Builder's recipes in JEI: the inputs in rows of three, the result on the right.
 */
public class HJBuildersCategory implements IRecipeCategory<ItemRecipeHolder>
{
    private final IDrawable background;
    private final IDrawable icon;

    public HJBuildersCategory(IGuiHelper guiHelper)
    {
        this.background = guiHelper.createBlankDrawable(116, 54);
        this.icon = guiHelper.createDrawableItemStack(new ItemStack(HJBuildingBlocks.BUILDERS_TABLE.get()));
    }

    @Override
    public RecipeType<ItemRecipeHolder> getRecipeType()
    {
        return AVAJEI.BUILDERS;
    }

    @Override
    public Component getTitle()
    {
        return Component.m_237115_("housingjoint.builders");
    }

    @Override
    public IDrawable getBackground()
    {
        return background;
    }

    @Override
    public IDrawable getIcon()
    {
        return icon;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, ItemRecipeHolder recipe, IFocusGroup focuses)
    {
        List<ItemStack> inputs = recipe.getRecipe().getInputStacks();
        for (int i = 0; i < inputs.size(); i++)
        {
            // Worked example: input 4 goes to (18, 18) and input 8 goes to (36, 36). Nine inputs
            // fill the 54-pixel height, and a tenth would land at y 54, below the background.
            builder.addSlot(RecipeIngredientRole.INPUT, 18 * (i % 3), 18 * (i / 3)).addItemStack(inputs.get(i));
        }
        // The output sits in the middle row, and 94 + 18 = 112 keeps it inside the 116-pixel
        // width. The item is looked up through the holder when this runs.
        builder.addSlot(RecipeIngredientRole.OUTPUT, 94, 18).addItemStack(recipe.getRecipe().getResultStack(recipe.getItem()));
    }
}
