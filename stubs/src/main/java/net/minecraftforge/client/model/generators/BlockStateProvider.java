// Stand-in for Forge's BlockStateProvider (not the real class): writes blockstates and models.
package net.minecraftforge.client.model.generators;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.*;

public abstract class BlockStateProvider implements DataProvider {
	private final PackOutput output;
	private final BlockModelProvider blockModels;
	private final ItemModelProvider itemModels;
	private final Map<Block, VariantBlockStateBuilder> blocks = new LinkedHashMap<>();

	public BlockStateProvider(PackOutput output, String modid, net.minecraftforge.common.data.ExistingFileHelper helper) {
		this.output = output;
		blockModels = new BlockModelProvider(output, modid, helper);
		itemModels = new ItemModelProvider(output, modid, helper);
	}

	protected abstract void registerStatesAndModels();
	public BlockModelProvider models() { return blockModels; }
	public ItemModelProvider itemModels() { return itemModels; }
	public VariantBlockStateBuilder getVariantBuilder(Block block) { return blocks.computeIfAbsent(block, VariantBlockStateBuilder::new); }
	private static ResourceLocation key(Block block) { return net.minecraftforge.registries.ForgeRegistries.BLOCKS.getKey(block); }
	public ResourceLocation blockTexture(Block block) { return new ResourceLocation(key(block).m_135827_(), "block/" + key(block).m_135815_()); }

	/**
	 * Forge's run joins every save into one future; this one ignores the futures of the blockstate
	 * and block-model saves and returns only the item models' future.
	 */
	public CompletableFuture<?> m_213708_(CachedOutput cache) {
		registerStatesAndModels();
		blocks.forEach((block, state) -> DataProvider.saveStable(cache, state.toJson(), output.json("assets", "blockstates", key(block))));
		blockModels.m_213708_(cache);
		return itemModels.m_213708_(cache);
	}

	private ModelFile model(String name, String parent, ResourceLocation texture) { return models().withExistingParent(name, parent).texture("side", texture).texture("bottom", texture).texture("top", texture); }

	public void simpleBlock(Block block) { getVariantBuilder(block).partialState().add(new ConfiguredModel(models().withExistingParent(key(block).m_135815_(), "block/cube_all").texture("all", blockTexture(block)), 0, 0, false)); }

	public void horizontalBlock(Block block, Function<BlockState, ModelFile> models) {
		getVariantBuilder(block).forAllStates(s -> new ConfiguredModel[]{new ConfiguredModel(models.apply(s), 0, ((int) s.m_61143_(BlockStateProperties.f_61374_).m_122435_() + 180) % 360, false)});
	}

	// Vanilla's stairs models face east; left corners turn 270 more, upper corners 90 more, upper halves flip on X.
	public void stairsBlock(StairBlock block, ResourceLocation texture) {
		String name = key(block).toString();
		ModelFile straight = model(name, "block/stairs", texture), inner = model(name + "_inner", "block/inner_stairs", texture), outer = model(name + "_outer", "block/outer_stairs", texture);
		getVariantBuilder(block).forAllStatesExcept(s -> {
			boolean top = s.m_61143_(StairBlock.f_56842_) == Half.TOP;
			String shape = s.m_61143_(StairBlock.f_56843_).name();
			int y = ((int) s.m_61143_(StairBlock.f_56841_).m_122435_() + 90 + (shape.endsWith("LEFT") ? 270 : 0) + (top && !shape.equals("STRAIGHT") ? 90 : 0)) % 360;
			return new ConfiguredModel[]{new ConfiguredModel(shape.equals("STRAIGHT") ? straight : shape.startsWith("INNER") ? inner : outer, top ? 180 : 0, y, y != 0 || top)};
		}, StairBlock.f_56844_);
	}

	// SlabType's order: top, bottom, double.
	public void slabBlock(SlabBlock block, ResourceLocation doubleslab, ResourceLocation texture) {
		String name = key(block).m_135815_();
		ModelFile[] models = {model(name + "_top", "block/slab_top", texture), model(name, "block/slab", texture), models().getExistingFile(doubleslab)};
		for (SlabType type : SlabType.values()) getVariantBuilder(block).partialState().with(SlabBlock.f_56353_, type).add(new ConfiguredModel(models[type.ordinal()], 0, 0, false));
	}
}
