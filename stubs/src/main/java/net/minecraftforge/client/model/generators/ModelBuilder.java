// Stand-in for Forge's ModelBuilder (not the real class): builds a model's JSON; a texture must exist.
package net.minecraftforge.client.model.generators;

import java.util.*;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;

public class ModelBuilder<T extends ModelBuilder<T>> extends ModelFile {
	final Map<String, Object> json = new LinkedHashMap<>(), textures = new LinkedHashMap<>(), display = new LinkedHashMap<>();
	private final List<Object> elements = new ArrayList<>();
	private final net.minecraftforge.common.data.ExistingFileHelper helper;

	protected ModelBuilder(ResourceLocation loc, net.minecraftforge.common.data.ExistingFileHelper helper) { super(loc); this.helper = helper; }
	protected boolean exists() { return true; }
	private T put(String key, Object value) { json.put(key, value); return (T) this; }
	public T parent(ModelFile parent) { parent.assertExistence(); return put("parent", parent.getLocation().toString()); }
	public T texture(String key, ResourceLocation texture) {
		if (!helper.exists(texture, ".png", "textures")) throw new IllegalArgumentException("Texture " + texture + " does not exist in any known resource pack");
		textures.put(key, texture.toString());
		return put("textures", textures);
	}
	public T guiLight(net.minecraft.client.renderer.block.model.BlockModel.GuiLight light) { return put("gui_light", light.name().toLowerCase()); }
	public ElementBuilder element() { return new ElementBuilder(); }
	public TransformsBuilder transforms() { return new TransformsBuilder(); }

	private static List<Number> vec(float... v) {
		List<Number> list = new ArrayList<>();
		for (float f : v) list.add(f == (int) f ? (Number) (int) f : (Number) f);
		return list;
	}

	public class ElementBuilder {
		private final Map<String, Object> element = new LinkedHashMap<>(Map.of("from", vec(0, 0, 0), "to", vec(16, 16, 16))), faces = new LinkedHashMap<>();

		ElementBuilder() { elements.add(element); put("elements", elements); }
		public ElementBuilder from(float x, float y, float z) { element.put("from", vec(x, y, z)); return this; }
		public ElementBuilder to(float x, float y, float z) { element.put("to", vec(x, y, z)); return this; }

		public ElementBuilder allFaces(java.util.function.BiConsumer<Direction, FaceBuilder> action) {
			for (Direction d : Direction.values()) action.accept(d, new FaceBuilder(d));
			element.put("faces", faces);
			return this;
		}

		public T end() { return put("elements", elements); }

		public class FaceBuilder {
			private final Map<String, Object> face = new LinkedHashMap<>();

			/**
			 * Accepts a face with no texture, whereas Forge throws when such a face is built.
			 */
			FaceBuilder(Direction d) { faces.put(d.m_7912_(), face); }
			public FaceBuilder texture(String texture) { face.put("texture", texture); return this; }
		}
	}

	public class TransformsBuilder {
		public TransformVecBuilder transform(net.minecraft.world.item.ItemDisplayContext type) { return new TransformVecBuilder(type.m_7912_()); }
		public T end() { return put("display", display); }

		public class TransformVecBuilder {
			private final Map<String, Object> map = new LinkedHashMap<>();

			TransformVecBuilder(String type) { display.put(type, map); put("display", display); }
			public TransformVecBuilder rotation(float x, float y, float z) { return set("rotation", x, y, z); }
			public TransformVecBuilder translation(float x, float y, float z) { return set("translation", x, y, z); }
			public TransformsBuilder end() { return TransformsBuilder.this; }

			private TransformVecBuilder set(String key, float x, float y, float z) {
				if (x == 0 && y == 0 && z == 0) map.remove(key);
				else map.put(key, vec(x, y, z));
				return this;
			}
		}
	}
}
