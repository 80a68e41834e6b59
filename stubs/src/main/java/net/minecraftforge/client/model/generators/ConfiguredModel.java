// Stand-in for Forge's ConfiguredModel (not the real class): a model in a blockstate variant.
package net.minecraftforge.client.model.generators;

import java.util.*;

public final class ConfiguredModel {
	final Map<String, Object> json = new LinkedHashMap<>();

	public ConfiguredModel(ModelFile model, int rotationX, int rotationY, boolean uvLock) {
		json.put("model", model.getLocation().toString());
		if (rotationX != 0) json.put("x", rotationX);
		if (rotationY != 0) json.put("y", rotationY);
		if (uvLock) json.put("uvlock", true);
	}

	public static Builder<?> builder() { return new Builder<>(null); }

	public static class Builder<T> {
		private final VariantBlockStateBuilder.PartialBlockstate state;
		private ModelFile model;
		private int x, y;

		Builder(VariantBlockStateBuilder.PartialBlockstate state) { this.state = state; }
		public Builder<T> modelFile(ModelFile model) { this.model = model; return this; }
		public Builder<T> rotationX(int value) { x = value; return this; }
		public Builder<T> rotationY(int value) { y = value; return this; }
		/**
		 * Always writes uvlock as false; Forge's builder also offers uvLock and weight settings.
		 */
		public ConfiguredModel[] build() { return new ConfiguredModel[]{new ConfiguredModel(model, x, y, false)}; }
		public T addModel() { return (T) state.add(build()); }
	}
}
