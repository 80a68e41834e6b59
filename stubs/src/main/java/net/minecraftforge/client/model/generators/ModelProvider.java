// Stand-in for Forge's ModelProvider (not the real class): one folder's generated models.
package net.minecraftforge.client.model.generators;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiFunction;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ModelProvider<T extends ModelBuilder<T>> implements DataProvider {
	private final PackOutput output;
	private final String modid, folder;
	private final ExistingFileHelper helper;
	private final BiFunction<ResourceLocation, ExistingFileHelper, T> factory;
	private final Map<ResourceLocation, T> models = new LinkedHashMap<>();

	protected ModelProvider(PackOutput output, String modid, String folder, BiFunction<ResourceLocation, ExistingFileHelper, T> factory, ExistingFileHelper helper) {
		this.output = output;
		this.modid = modid;
		this.folder = folder;
		this.factory = factory;
		this.helper = helper;
	}

	// No folder: this provider's; no namespace: the mod's, or for a parent vanilla's.
	private ResourceLocation extend(ResourceLocation loc) { return loc.m_135815_().contains("/") ? loc : new ResourceLocation(loc.m_135827_(), folder + "/" + loc.m_135815_()); }

	public T getBuilder(String path) {
		ResourceLocation loc = extend(path.contains(":") ? new ResourceLocation(path) : new ResourceLocation(modid, path));
		helper.trackGenerated(loc, ".json", "models");
		return models.computeIfAbsent(loc, l -> factory.apply(l, helper));
	}

	public T withExistingParent(String name, String parent) { return getBuilder(name).parent(getExistingFile(new ResourceLocation(parent))); }

	public ModelFile.ExistingModelFile getExistingFile(ResourceLocation path) {
		ModelFile.ExistingModelFile file = new ModelFile.ExistingModelFile(extend(path), helper);
		file.assertExistence();
		return file;
	}

	/**
	 * Returns an already completed future and drops each save's future, whereas Forge returns one
	 * that waits on all saves.
	 */
	public CompletableFuture<?> m_213708_(CachedOutput cache) {
		models.forEach((loc, model) -> DataProvider.saveStable(cache, model.json, output.json("assets", "models", loc)));
		return CompletableFuture.completedFuture(null);
	}
}
