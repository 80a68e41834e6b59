// Stand-in for Forge's ItemModelBuilder (not the real class): a generated item model.
package net.minecraftforge.client.model.generators;

public class ItemModelBuilder extends ModelBuilder<ItemModelBuilder> {
	public ItemModelBuilder(net.minecraft.resources.ResourceLocation loc, net.minecraftforge.common.data.ExistingFileHelper helper) { super(loc, helper); }
}
