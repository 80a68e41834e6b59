// Stand-in for Forge's VariantBlockStateBuilder (not the real class): a variants blockstate.
package net.minecraftforge.client.model.generators;

import java.util.*;
import java.util.function.Function;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class VariantBlockStateBuilder {
	private final Block owner;
	private final Map<String, List<Object>> variants = new LinkedHashMap<>();

	VariantBlockStateBuilder(Block owner) { this.owner = owner; }
	public PartialBlockstate partialState() { return new PartialBlockstate(); }
	public VariantBlockStateBuilder forAllStates(Function<BlockState, ConfiguredModel[]> mapper) { return forAllStatesExcept(mapper); }

	/**
	 * Gives a plain map in place of the JsonObject that Forge builds.
	 */
	Map<String, Object> toJson() {
		Map<String, Object> json = new LinkedHashMap<>();
		variants.forEach((key, models) -> json.put(key, models.size() == 1 ? models.get(0) : models));
		return Map.of("variants", json);
	}

	// One variant per state less the ignored properties, the first state's models for each.
	VariantBlockStateBuilder forAllStatesExcept(Function<BlockState, ConfiguredModel[]> mapper, Property<?>... ignored) {
		for (BlockState state : owner.m_49965_().m_61056_()) {
			PartialBlockstate partial = new PartialBlockstate();
			partial.values.putAll(state.m_61148_());
			partial.values.keySet().removeAll(List.of(ignored));
			if (!variants.containsKey(partial.toString())) partial.add(mapper.apply(state));
		}
		return this;
	}

	public class PartialBlockstate {
		private final Map<Property<?>, Comparable<?>> values = new TreeMap<>(Comparator.comparing(Property::m_61708_));

		<T extends Comparable<T>> PartialBlockstate with(Property<T> property, T value) { values.put(property, value); return this; }
		public ConfiguredModel.Builder<PartialBlockstate> modelForState() { return new ConfiguredModel.Builder<>(this); }

		PartialBlockstate add(ConfiguredModel... models) {
			for (ConfiguredModel model : models) variants.computeIfAbsent(toString(), k -> new ArrayList<>()).add(model.json);
			return this;
		}

		public String toString() {
			StringJoiner key = new StringJoiner(",");
			values.forEach((p, v) -> key.add(p.m_61708_() + "=" + ((Property) p).m_6940_((Comparable) v)));
			return key.toString();
		}
	}
}
