// Stand-in for Forge's BlockModelBuilder (not the real class): a generated block model.
package net.minecraftforge.client.model.generators;

public class BlockModelBuilder extends ModelBuilder<BlockModelBuilder> {
	public BlockModelBuilder(net.minecraft.resources.ResourceLocation loc, net.minecraftforge.common.data.ExistingFileHelper helper) { super(loc, helper); }
}
