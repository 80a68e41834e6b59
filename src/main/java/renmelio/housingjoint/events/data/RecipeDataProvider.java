/*
 * Generates the builder's table crafting recipe: a 3x3 shaped recipe in the decorations category,
 * unlocked by owning an item from the iron ingots tag and saved as housingjoint:builders_table.
 */
package renmelio.housingjoint.events.data;

import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.Tags;

import renmelio.housingjoint.blocks.HJBuildingBlocks;

public class RecipeDataProvider extends RecipeProvider
{
	private RecipeOutput consumer;
	
	public RecipeDataProvider(PackOutput output)
	{
		super(output);
	}
	
	@Override
	protected void m_245200_(RecipeOutput consumer)
	{
		this.consumer = consumer;
		ShapedRecipeBuilder.m_245327_(RecipeCategory.DECORATIONS, HJBuildingBlocks.BUILDERS_TABLE.get())
				.m_206416_('S', Tags.Items.STONE)
				.m_126127_('W', Items.f_42447_)
				.m_126127_('I', Items.f_41980_)
				.m_206416_('L', ItemTags.f_13143_)
				.m_126130_("SLS")
				.m_126130_("IWI")
				.m_126130_("SSS")
				.m_126132_("has_iron_ingot", m_206406_(Tags.Items.INGOTS_IRON))
				.m_126140_(consumer, new ResourceLocation("housingjoint", "builders_table"));
	}
}
