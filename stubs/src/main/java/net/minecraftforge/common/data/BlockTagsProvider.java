// Stand-in for Forge's BlockTagsProvider (not the real class): a mod's block tags.
package net.minecraftforge.common.data;

import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.world.level.block.Block;

public abstract class BlockTagsProvider extends net.minecraft.data.tags.IntrinsicHolderTagsProvider<Block> {
	public BlockTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookup, String modId, ExistingFileHelper helper) {
		super(output, net.minecraft.core.registries.Registries.f_256747_, lookup, net.minecraftforge.registries.ForgeRegistries.BLOCKS::getKey, modId, helper);
	}
}
