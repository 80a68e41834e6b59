// Stand-in for Minecraft's FluidTagsProvider (not the real class): fluid tags.
package net.minecraft.data.tags;

import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class FluidTagsProvider extends IntrinsicHolderTagsProvider<Fluid> {
	public FluidTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookup, String modId, ExistingFileHelper helper) {
		super(output, net.minecraft.core.registries.Registries.f_256808_, lookup, net.minecraftforge.registries.ForgeRegistries.FLUIDS::getKey, modId, helper);
	}
}
