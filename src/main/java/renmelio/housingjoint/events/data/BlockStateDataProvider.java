/*
 * Generates blockstate, block model and item model files for the mod's building blocks during data
 * generation. registerStatesAndModels walks each block group from HJBuildingBlocks and sends it
 * through small helpers. blockWithItem runs a block-model step, then parents an item model to a
 * block model. The horizontal helpers attach one model per state and let horizontalBlock rotate it
 * by facing. Shape-based models are built from a block's VoxelShape by createModel, which turns
 * its boxes into model elements and caches them by name in the models map, so each name is built
 * once and shared by every block that asks for it.
 */
package renmelio.housingjoint.events.data;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.client.renderer.block.model.BlockModel;
import net.minecraft.core.Direction;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.client.model.generators.BlockModelBuilder;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.client.model.generators.ConfiguredModel;
import net.minecraftforge.client.model.generators.ItemModelBuilder;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import renmelio.housingjoint.blocks.DirectionalShapedBlock;
import renmelio.housingjoint.blocks.FloorBlock;
import renmelio.housingjoint.blocks.HJBuildingBlocks;
import renmelio.housingjoint.blocks.IParentedBlock;
import renmelio.housingjoint.blocks.WallLightBlock;
import renmelio.housingjoint.port.HJClientUtil;
import renmelio.housingjoint.port.HJCommonUtil;

public class BlockStateDataProvider extends BlockStateProvider
{
	public BlockStateDataProvider(PackOutput output, ExistingFileHelper exFileHelper)
	{
		// Registers this provider under the housingjoint namespace, so generated block and item
		// models are written there.
		super(output, "housingjoint", exFileHelper);
	}

	@Override
	protected void registerStatesAndModels()
	{
		for (RegistryObject<Block> b : HJBuildingBlocks.WALL_LIGHT_BLOCKS)
		{
			// Each wall light takes its edge texture from its parent block, rebuilt from the
			// parent's registry key as a block texture location and passed through toValidTexture.
			Block block = ((IParentedBlock) b.get()).getBlock();
			Block parent = ((IParentedBlock) b.get()).getParent();
			ResourceLocation texture = new ResourceLocation(ForgeRegistries.BLOCKS.getKey(parent).m_135827_() + ":block/" + HJClientUtil.toValidTexture(ForgeRegistries.BLOCKS.getKey(parent).m_135815_()));
			// The unlit and lit models share that edge texture but inherit from different
			// hand-made parents, and both land in block/wall_lights/ under the light's registry
			// path; the lit one adds a _lit suffix.
			BlockModelBuilder model = models().withExistingParent("block/wall_lights/" + b.getId().m_135815_(), "housingjoint:block/parents/wall_light").texture("edge", texture);
			BlockModelBuilder litModel = models().withExistingParent("block/wall_lights/" + b.getId().m_135815_() + "_lit", "housingjoint:block/parents/wall_light_lit").texture("edge", texture);
			getVariantBuilder(block).forAllStates(state ->
			{
				Direction facing = state.m_61143_(WallLightBlock.FACING);
				AttachFace face = state.m_61143_(WallLightBlock.FACE);
				boolean lit = state.m_61143_(WallLightBlock.LIT);
				// The X rotation tips the model onto its attachment face: 0 for floor, 90 for
				// wall, 180 for ceiling; the Y rotation comes from facing, used directly for
				// ceiling lights and through another direction call for floor and wall lights.
				return ConfiguredModel.builder().modelFile(lit ? litModel : model)
						.rotationX(face == AttachFace.FLOOR ? 0 : face == AttachFace.WALL ? 90 : 180)
						.rotationY((int) (face == AttachFace.CEILING ? facing : facing.m_122424_()).m_122435_())
						.build();
			});
			// The item model parents block/wall_lights/<path>. Hand views lift it 8 units and the
			// ground view 4; the framed view turns it -90 about X and shifts it -8 on Z, and the
			// GUI view turns it 90 about X and is lit from the front.
			blockItem(block, "/wall_lights/").transforms()
					.transform(ItemDisplayContext.THIRD_PERSON_LEFT_HAND).translation(0, 8, 0).end()
					.transform(ItemDisplayContext.THIRD_PERSON_RIGHT_HAND).translation(0, 8, 0).end()
					.transform(ItemDisplayContext.FIRST_PERSON_LEFT_HAND).translation(0, 8, 0).end()
					.transform(ItemDisplayContext.FIRST_PERSON_RIGHT_HAND).translation(0, 8, 0).end()
					.transform(ItemDisplayContext.GROUND).translation(0, 4, 0).end()
					.transform(ItemDisplayContext.FIXED).rotation(-90, 0, 0).translation(0, 0, -8).end()
					.transform(ItemDisplayContext.GUI).rotation(90, 0, 0).end()
					.end().guiLight(BlockModel.GuiLight.FRONT);
		}
		// The plaster, stairs and slab lists are read by the same index, so the stairs and slab
		// lists must line up with PLASTER_BLOCKS and be at least as long; entry i's stairs and
		// slab reuse block i's texture.
		for (int i = 0; i < HJBuildingBlocks.PLASTER_BLOCKS.size(); i++)
		{
			RegistryObject<Block> parent = HJBuildingBlocks.PLASTER_BLOCKS.get(i);
			blockWithItem(parent.get(), this::simpleBlock);
			blockWithItem(HJBuildingBlocks.PLASTER_STAIRS.get(i).get(), b -> stairsBlock(b, parent.get()));
			blockWithItem(HJBuildingBlocks.PLASTER_SLABS.get(i).get(), b -> slabBlock(b, parent.get()));
		}
		// Same index pairing for the second plaster set.
		for (int i = 0; i < HJBuildingBlocks.PLASTER_BLOCKS_2.size(); i++)
		{
			RegistryObject<Block> parent = HJBuildingBlocks.PLASTER_BLOCKS_2.get(i);
			blockWithItem(parent.get(), this::simpleBlock);
			blockWithItem(HJBuildingBlocks.PLASTER_STAIRS_2.get(i).get(), b -> stairsBlock(b, parent.get()));
			blockWithItem(HJBuildingBlocks.PLASTER_SLABS_2.get(i).get(), b -> slabBlock(b, parent.get()));
		}
		for (RegistryObject<Block> block : HJBuildingBlocks.VANILLA_SERIES_EXTENSIONS_BLOCKS)
			blockWithItem(block.get(), this::simpleBlock);
		// With both name functions null, every state of a pillar shares one model,
		// block/thin_pillars/<path>. Its parent, parents/thin_pillar_parent, is cached by name, so
		// the shape from the first state asked for is the one kept.
		buildDirectionalParentBlocks("thin_pillar", HJBuildingBlocks.THIN_PILLAR_BLOCKS, state -> ((DirectionalShapedBlock) state.m_60734_()).getShape(state, Direction.NORTH), null, null);
		buildDirectionalParentBlocks("wall_thin_pillar", HJBuildingBlocks.WALL_THIN_PILLAR_BLOCKS, state -> ((DirectionalShapedBlock) state.m_60734_()).getShape(state, Direction.NORTH), null, null);
		for (RegistryObject<Block> block : HJBuildingBlocks.SLOPE_BLOCKS)
		{
			// Slopes use hand-made parents per angle, so an angle of 45 gives parent
			// housingjoint:block/parents/slope_45 and model block/slope_45s/<path>.
			createHorizontalBlockWithOutAutoModel("slope_" + HJBuildingBlocks.SLOPE_ANGLES.get(block), ((IParentedBlock) block.get()).getBlock(), blockTexture(((IParentedBlock) block.get()).getParent()));
		}
		// Splits floor models by the IS_TOP property: name "x" becomes "x_top" when it is set and
		// "x_bottom" otherwise.
		BiFunction<BlockState, String, String> floorBlockModelNameFunction = (state, name) -> name + (state.m_61143_(FloorBlock.IS_TOP) ? "_top" : "_bottom");
		// Example for a floor with path p: states give block/planks_floors/p_top or p_bottom,
		// parented to parents/planks_floor_top_parent or _bottom_parent. The item points at
		// block/planks_floors/p_top, so a top model must exist.
		for (RegistryObject<Block> block : HJBuildingBlocks.PLANKS_FLOOR_BLOCKS)
			floorItemTransform(blockWithItem(block.get(), targetBlock -> "planks_floors/" + block.getId().m_135815_() + "_top", targetBlock -> createHorizontalBlockWithModel("planks_floor", targetBlock, blockTexture(((IParentedBlock) targetBlock).getParent()), state -> ((DirectionalShapedBlock) state.m_60734_()).getShape(state, Direction.NORTH),
					floorBlockModelNameFunction, floorBlockModelNameFunction)));
		// Only the blockstate and stair models come from this call, textured with the vanilla
		// smooth stone texture; no item model is written for it here.
		stairsBlock(((StairBlock) HJBuildingBlocks.SMOOTH_STONE_STAIRS.get()), new ResourceLocation("block/smooth_stone"));
		simpleBlockItem(HJBuildingBlocks.COBBLED_SANDSTONE_TILE.get());
		blockWithItem(HJBuildingBlocks.COBBLED_SANDSTONE_TILE_STAIRS.get(), b -> stairsBlock(b, HJBuildingBlocks.COBBLED_SANDSTONE_TILE.get()));
		blockWithItem(HJBuildingBlocks.COBBLED_SANDSTONE_TILE_SLAB.get(), b -> slabBlock(b, HJBuildingBlocks.COBBLED_SANDSTONE_TILE.get()));
		// The iron grid skips a separate parent: each state's shape model is itself the block
		// model, named <path>_top or <path>_bottom, and the item points at <path>_top.
		floorItemTransform(blockWithItem(HJBuildingBlocks.IRON_GRID.get(), b -> ForgeRegistries.BLOCKS.getKey(b).m_135815_() + "_top", b ->
				horizontalBlock(b, state ->
				{
					ResourceLocation texture = blockTexture(b);
					return createModel(floorBlockModelNameFunction.apply(state, ForgeRegistries.BLOCKS.getKey(b).m_135815_()), ((DirectionalShapedBlock) state.m_60734_()).getShape(state, Direction.NORTH))
							.texture("texture", texture)
							.texture("particle", texture);
				})));
	}
	
	/**
	 * Shared item transforms for thin floor-like blocks: they move the model down 6.75 units in
	 * hands and 10 on the ground. The framed view turns it -90 about X and shifts it -7.25 on Z,
	 * and the GUI view turns it -90 about X.
	 */
	private void floorItemTransform(ItemModelBuilder builder)
	{
		builder.transforms()
				.transform(ItemDisplayContext.THIRD_PERSON_LEFT_HAND).translation(0, -6.75f, 0).end()
				.transform(ItemDisplayContext.THIRD_PERSON_RIGHT_HAND).translation(0, -6.75f, 0).end()
				.transform(ItemDisplayContext.FIRST_PERSON_LEFT_HAND).translation(0, -6.75f, 0).end()
				.transform(ItemDisplayContext.FIRST_PERSON_RIGHT_HAND).translation(0, -6.75f, 0).end()
				.transform(ItemDisplayContext.GROUND).translation(0, -10, 0).end()
				.transform(ItemDisplayContext.FIXED).rotation(-90, 0, 0).translation(0, 0, -7.25f).end()
				.transform(ItemDisplayContext.GUI).rotation(-90, 0, 0).end();
	}
	
	/**
	 * The texture built from the parent's key serves both as the double-slab model and as the slab
	 * texture.
	 */
	private void slabBlock(Block block, Block parent)
	{
		ResourceLocation name = ForgeRegistries.BLOCKS.getKey(parent);
		ResourceLocation rel = new ResourceLocation(name.m_135827_() + ":block/" + name.m_135815_());
		slabBlock(((SlabBlock) block), rel, rel);
	}
	private void stairsBlock(Block block, Block parent)
	{
		ResourceLocation name = ForgeRegistries.BLOCKS.getKey(parent);
		stairsBlock(((StairBlock) block), new ResourceLocation(name.m_135827_() + ":block/" + name.m_135815_()));
	}
	private void simpleBlockItem(Block block)
	{
		blockWithItem(block, this::simpleBlock);
	}
	/**
	 * The block-model step runs first so that the item model's parent has been generated when
	 * getExistingFile looks it up.
	 */
	private ItemModelBuilder blockWithItem(Block block, Consumer<Block> blockModel)
	{
		blockModel.accept(block);
		return blockItem(block);
	}
	private ItemModelBuilder blockWithItem(Block block, Function<Block, String> blockModelFileName, Consumer<Block> blockModel)
	{
		blockModel.accept(block);
		return blockItem(block, blockModelFileName);
	}
	
	/**
	 * The file name defaults to the block's own registry path, so the item parents
	 * block<folder><path>.
	 */
	private ItemModelBuilder blockItem(Block block, String folder)
	{
		return blockItem(block, folder, b -> HJCommonUtil.getRegistryNameBlock(block).m_135815_());
	}
	
	private ItemModelBuilder blockItem(Block block, Function<Block, String> fileName)
	{
		return blockItem(block, "", fileName);
	}
	
	private ItemModelBuilder blockItem(Block block, String folder, Function<Block, String> fileName)
	{
		if (folder.isEmpty())
			folder = "/";
		return itemModels().getBuilder(HJCommonUtil.getRegistryNameBlock(block).m_135815_()).parent(itemModels().getExistingFile(new ResourceLocation("housingjoint", "block" + folder + fileName.apply(block))));
	}
	
	/**
	 * Routes every texture lookup in this provider, including the parent textures used by the
	 * pillar, slope and floor helpers, through toValidTexture.
	 */
	@Override
	public ResourceLocation blockTexture(Block block)
	{
		return HJClientUtil.toValidTexture(super.blockTexture(block));
	}
	
	private ItemModelBuilder blockItem(Block block)
	{
		return blockItem(block, "");
	}
	
	/**
	 * Makes the block reuse another block's look: one block model inheriting from the parent's
	 * model serves every state, and the item model inherits from the parent's item model.
	 */
	private void identicalModel(Block block, Block parent)
	{
		String name = HJCommonUtil.getRegistryNameBlock(block).m_135815_();
		String parentName = ForgeRegistries.BLOCKS.getKey(parent).m_135815_();
		BlockModelBuilder model = models().withExistingParent("block/" + name, "block/" + parentName);
		getVariantBuilder(block).partialState().modelForState().modelFile(model).addModel();
		itemModels().withExistingParent("item/" + name, "item/" + parentName);
	}
	
	/**
	 * A null modelFileName keeps the default model name, and a null parentModelName keeps the
	 * group name for the parent. Either way, every block in the list shares the cached parent
	 * under that name.
	 */
	private void buildDirectionalParentBlocks(String name, List<RegistryObject<Block>> blocks, Function<BlockState, VoxelShape> shape, BiFunction<BlockState, String, String> modelFileName, BiFunction<BlockState, String, String> parentModelName)
	{
		for (RegistryObject<Block> b : blocks)
			createHorizontalBlockWithModel(name, ((IParentedBlock) b.get()).getBlock(), blockTexture(((IParentedBlock) b.get()).getParent()), shape, modelFileName, parentModelName);
	}
	
	private void buildDirectionalParentBlocksWithOutAutoModel(String name, List<RegistryObject<Block>> blocks)
	{
		for (RegistryObject<Block> b : blocks)
			createHorizontalBlockWithOutAutoModel(name, ((IParentedBlock) b.get()).getBlock(), blockTexture(((IParentedBlock) b.get()).getParent()));
	}
	
	/**
	 * Unlike createHorizontalBlockWithModel, this expects a hand-made parent at
	 * housingjoint:block/parents/<name> and builds no shape geometry.
	 */
	private void createHorizontalBlockWithOutAutoModel(String name, Block block, ResourceLocation texture)
	{
		horizontalBlock(block, state -> models().withExistingParent("block/" + name + "s/" + HJCommonUtil.getRegistryNameBlock(block).m_135815_(), "housingjoint:block/parents/" + name)
				.texture("texture", texture)
				.texture("particle", texture));
	}
	
	private void createHorizontalBlockWithModel(String name, Block block, ResourceLocation texture, Function<BlockState, VoxelShape> shape, BiFunction<BlockState, String, String> modelFileName, BiFunction<BlockState, String, String> parentModelName)
	{
		horizontalBlock(block, state ->
		{
			// For name "thin_pillar" and path p the default is block/thin_pillars/p, which
			// modelFileName may then rewrite per state.
			String modelName = "block/" + name + "s/" + HJCommonUtil.getRegistryNameBlock(block).m_135815_();
			if (modelFileName != null)
				modelName = modelFileName.apply(state, modelName);
			return models().getBuilder(modelName)
					.parent(createParentModel(parentModelName == null ? name : parentModelName.apply(state, name), shape.apply(state)))
					.texture("texture", texture)
					.texture("particle", texture);
		});
	}
	
	/**
	 * Parent names gain a parents/ prefix and a _parent suffix, so "planks_floor_top" becomes
	 * block/parents/planks_floor_top_parent.
	 */
	private BlockModelBuilder createParentModel(String name, VoxelShape shape)
	{
		return createModel("parents/" + name + "_parent", shape);
	}
	
	// Generated shape models, cached so each one is built only once
	private final Map<String, BlockModelBuilder> models = new HashMap<>();
	
	/**
	 * Each box of the shape becomes one model element, with block-fraction coordinates scaled by
	 * 16 into model units, so 0.375 to 0.625 becomes 6 to 10. A later call with the same name gets
	 * the cached model even if its shape differs.
	 */
	private BlockModelBuilder createModel(String name, VoxelShape shape)
	{
		String key = "block/" + name;
		return models.computeIfAbsent(key, k ->
				{
					BlockModelBuilder model = models().withExistingParent(k, "block/block");
					for (AABB aabb : shape.m_83299_())
						model.element().from((float) (aabb.f_82288_ * 16), (float) (aabb.f_82289_ * 16), (float) (aabb.f_82290_ * 16)).to((float) (aabb.f_82291_ * 16), (float) (aabb.f_82292_ * 16), (float) (aabb.f_82293_ * 16))
								.allFaces((direction, faceBuilder) -> faceBuilder.texture("#texture").texture("#particle"))
								.end();
					return model;
				});
	}
}
