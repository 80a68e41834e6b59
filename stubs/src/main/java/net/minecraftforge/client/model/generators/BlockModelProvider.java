// Stand-in for Forge's BlockModelProvider (not the real class): the models under models/block.
package net.minecraftforge.client.model.generators;

public class BlockModelProvider extends ModelProvider<BlockModelBuilder> {
	public BlockModelProvider(net.minecraft.data.PackOutput output, String modid, net.minecraftforge.common.data.ExistingFileHelper helper) { super(output, modid, "block", BlockModelBuilder::new, helper); }
}
