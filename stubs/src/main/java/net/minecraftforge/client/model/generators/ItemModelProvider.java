// Stand-in for Forge's ItemModelProvider (not the real class): the models under models/item.
package net.minecraftforge.client.model.generators;

public class ItemModelProvider extends ModelProvider<ItemModelBuilder> {
	public ItemModelProvider(net.minecraft.data.PackOutput output, String modid, net.minecraftforge.common.data.ExistingFileHelper helper) { super(output, modid, "item", ItemModelBuilder::new, helper); }
}
