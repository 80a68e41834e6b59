// Stand-in for Forge's ModelFile (not the real class): a model's location.
package net.minecraftforge.client.model.generators;

import net.minecraft.resources.ResourceLocation;

public abstract class ModelFile {
	protected final ResourceLocation location;

	protected ModelFile(ResourceLocation location) { this.location = location; }
	protected abstract boolean exists();
	/**
	 * Returns without checking existence, whereas Forge's getLocation asserts it first.
	 */
	public ResourceLocation getLocation() { return location; }

	public void assertExistence() {
		if (!exists()) throw new IllegalStateException("Model at " + location + " does not exist");
	}

	public static class ExistingModelFile extends ModelFile {
		private final net.minecraftforge.common.data.ExistingFileHelper helper;

		public ExistingModelFile(ResourceLocation location, net.minecraftforge.common.data.ExistingFileHelper helper) { super(location); this.helper = helper; }
		protected boolean exists() { return helper.exists(location, ".json", "models"); }
	}
}
