/*
 * Registers the mod's blocks and block items with Forge deferred registers under the
 * "housingjoint" namespace, in two phases. The static initializer registers block suppliers and
 * sorts each result into category lists, and records slope angles in a map. registerAllItems then
 * walks those lists to register one item per block and to queue recipes into RECIPES. It pairs
 * several lists by index with HJBlockDyeColours and dye order, and it reads SLOPE_ANGLES, so it
 * relies on the static block having run; class initialization ensures this before any static
 * method of the class executes. Derived blocks (pillars, slopes, plank floors, wall lights) are
 * built around a parent block, and their items compose display names from the parent's translation
 * key.
 */
package renmelio.housingjoint.blocks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ConcretePowderBlock;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.Tags;
import net.minecraftforge.common.util.Lazy;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import renmelio.housingjoint.blocks.builders_table.BuildersTable;
import renmelio.housingjoint.fluids.HJFluids;
import renmelio.housingjoint.port.HJBlockDyeColours;
import renmelio.housingjoint.port.HJCommonUtil;
import renmelio.housingjoint.port.HJConstants;
import renmelio.housingjoint.port.HJItemGroups;
import renmelio.housingjoint.port.ItemRecipeHolder;
import renmelio.housingjoint.port.Pair;
import renmelio.housingjoint.port.Recipe;
import renmelio.housingjoint.port.Recipes;

public class HJBuildingBlocks
{
    /**
     * Both registers use the "housingjoint" namespace, so every block and item below gets a path
     * under it.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "housingjoint");
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "housingjoint");
    /**
     * Filled by createBlockItem and createParentedBlockItem while registerAllItems runs; each
     * holder keeps a supplier for the item, so the item is only resolved when the recipe is read.
     */
    public static final List<ItemRecipeHolder> RECIPES = new ArrayList<>();
    /**
     * Receives every plank floor, thin pillar, wall thin pillar and slope block. Wall lights are
     * kept only in WALL_LIGHT_BLOCKS and are not added here.
     */
    public static final List<RegistryObject<Block>> CLASSIC_BLOCK_EXTENSIONS = new ArrayList<>();
    public static final List<RegistryObject<Block>> WALL_THIN_PILLAR_BLOCKS = new ArrayList<>();
    public static final List<RegistryObject<Block>> THIN_PILLAR_BLOCKS = new ArrayList<>();
    public static final List<RegistryObject<Block>> WALL_LIGHT_BLOCKS = new ArrayList<>();
    public static final List<RegistryObject<Block>> PLANKS_FLOOR_BLOCKS = new ArrayList<>();
    public static final List<RegistryObject<Block>> PLASTER_BLOCKS = new ArrayList<>();
    public static final List<RegistryObject<StairBlock>> PLASTER_STAIRS = new ArrayList<>();
    public static final List<RegistryObject<SlabBlock>> PLASTER_SLABS = new ArrayList<>();
    public static final List<RegistryObject<Block>> PLASTER_BLOCKS_2 = new ArrayList<>();
    public static final List<RegistryObject<StairBlock>> PLASTER_STAIRS_2 = new ArrayList<>();
    public static final List<RegistryObject<SlabBlock>> PLASTER_SLABS_2 = new ArrayList<>();
    public static final List<RegistryObject<Block>> SLOPE_BLOCKS = new ArrayList<>();
    public static final List<RegistryObject<Block>> VANILLA_SERIES_EXTENSIONS_BLOCKS = new ArrayList<>();
    public static final List<RegistryObject<Block>> CONCRETE_BLOCKS = new ArrayList<>();
    public static final List<RegistryObject<Block>> CONCRETE_POWDER_BLOCKS = new ArrayList<>();
    public static final List<RegistryObject<Block>> WOOL_BLOCKS = new ArrayList<>();
    /**
     * createSlopeBlock adds each slope block to SLOPE_BLOCKS and puts its angle code here in the
     * same call. The unboxing lookup in registerAllItems therefore always finds an entry.
     */
    public static final Map<RegistryObject<Block>, Integer> SLOPE_ANGLES = new HashMap<>();
    /**
     * Registered in the field initializer rather than the static block; its item is added by
     * itemBlock in registerAllItems without any recipe.
     */
    public static final RegistryObject<Block> BUILDERS_TABLE = BLOCKS.register("builders_table", () -> new BuildersTable(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60913_(2.0F, 3.0F).m_60953_(state -> 4).m_60955_()));
    public static final RegistryObject<Block> VOID_WATER = BLOCKS.register("void_water", () -> new LiquidBlock(HJFluids.VOID_WATER, BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_279557_).m_60910_().m_60978_(100.0F).m_222994_())
    {
        // Kills any entity except creative or spectating players
        @Override
        public void m_7892_(BlockState pState, Level pLevel, BlockPos pPos, Entity pEntity)
        {
            // Acts only when m_5776_ is false. A non-Player entity always qualifies, while a
            // Player qualifies only when both m_7500_ and m_5833_ return false.
            if (!pLevel.m_5776_() && (!(pEntity instanceof Player) || !((Player) pEntity).m_7500_() && !pEntity.m_5833_()))
            {
                // Integer.MAX_VALUE is passed as the amount, so the amount itself does not depend
                // on the entity's health.
                pEntity.m_6469_(pLevel.m_269111_().m_269341_(), Integer.MAX_VALUE);
            }
        }
    });
    /**
     * These fields are not final because they are assigned in the static block at the bottom,
     * which runs after all field initializers above it in textual order.
     */
    public static RegistryObject<Block> SMOOTH_STONE_STAIRS;
    public static RegistryObject<Block> COBBLED_SANDSTONE_TILE;
    public static RegistryObject<Block> COBBLED_SANDSTONE_TILE_SLAB;
    public static RegistryObject<Block> COBBLED_SANDSTONE_TILE_STAIRS;
    public static RegistryObject<Block> GLASS_FENCE;
    public static RegistryObject<Block> GLASS_FENCE_TALL;
    public static RegistryObject<Block> GLASS_WALL;
    public static RegistryObject<Block> GLASS_TRIG_WALL;
    public static RegistryObject<Block> GLASS_TRIG_WALL_FLIPPED;
    public static RegistryObject<Block> IRON_GRID;
    /**
     * Built with a rarity of EPIC and a stack size of 1; the anonymous subclass makes m_5812_
     * return true for every stack.
     */
    public static final RegistryObject<Item> VOID_WATER_BUCKET = HJItemGroups.putItem(HJItemGroups.MAIN, ITEMS.register("void_water_bucket", () -> new BucketItem(HJFluids.VOID_WATER, new Item.Properties().m_41497_(Rarity.EPIC).m_41495_(Items.f_42446_).m_41487_(1))
    {
        @Override
        public boolean m_5812_(ItemStack stack)
        {
            return true;
        }
    }));
    /**
     * Each shape is wrapped in Lazy so it is built on first get(). Every slope block of the same
     * angle code shares one instance across all parent materials.
     */
    private static final Lazy<VoxelShape> SLOPE_90_SHAPE = Lazy.of(() -> HJCommonUtil.slopeShape(16, 16, 0, 0, 16));
    private static final Lazy<VoxelShape> SLOPE_225_SHAPE = Lazy.of(() -> HJCommonUtil.slopeShape(6.65F, 16, 0, 0, 16));
    /**
     * Joins a full-width box 6.65 high with a slopeShape that starts at 6.65, so the slope part
     * sits on top of the box.
     */
    private static final Lazy<VoxelShape> SLOPE_2252_SHAPE = Lazy.of(() -> Shapes.m_83110_(HJCommonUtil.boxShape(0, 0, 0, 16, 6.65F, 16), HJCommonUtil.slopeShape(6.65F, 16, 6.65F, 0, 16)));
    /**
     * Uses 13.3, twice the 6.65 step: a box to 13.3, a box from 13.3 to 16 covering z 6.5 to 16,
     * and a slopeShape that begins at 13.3.
     */
    private static final Lazy<VoxelShape> SLOPE_2253_SHAPE = Lazy.of(() -> Shapes.m_83110_(Shapes.m_83110_(HJCommonUtil.boxShape(0, 0, 0, 16, 13.3F, 16), HJCommonUtil.boxShape(0, 13.3F, 6.5, 16, 16, 16)), HJCommonUtil.slopeShape(2.7F, 6.5F, 13.3F, 0, 6)));
    private static final Lazy<VoxelShape> SLOPE_675_SHAPE = Lazy.of(() -> Shapes.m_83110_(HJCommonUtil.boxShape(0, 0, 6.625, 16, 16, 16), HJCommonUtil.slopeShape(16, 6.625F, 0, 0, 10)));
    /**
     * 13.25 is twice the 6.625 used by SLOPE_675_SHAPE; the solid box covers z 13.25 to 16 and is
     * joined with a slopeShape offset by 6.625.
     */
    private static final Lazy<VoxelShape> SLOPE_6752_SHAPE = Lazy.of(() -> Shapes.m_83110_(HJCommonUtil.boxShape(0, 0, 13.25, 16, 16, 16), HJCommonUtil.slopeShape(16, 6.625F, 0, 6.625F, 10)));
    private static final Lazy<VoxelShape> SLOPE_6753_SHAPE = Lazy.of(() -> HJCommonUtil.slopeShape(6.625F, 2.75F, 0, 13.25F, 5));

    /**
     * Registers one item per block, in this order: table, dye-coloured series, fixed blocks,
     * plaster, then the parented lists. Items are only registered here, never in the static block.
     */
    public static void registerAllItems()
    {
        itemBlock(BUILDERS_TABLE);
        // Index i addresses CONCRETE_BLOCKS, CONCRETE_POWDER_BLOCKS and WOOL_BLOCKS, which the
        // static block filled in HJBlockDyeColours.values() order. Reordering that loop would give
        // a block the wrong colour recipe.
        for (int i = 0; i < HJBlockDyeColours.values().length; ++i)
        {
            Recipe recipe = HJBlockDyeColours.values()[i].getRecipe();
            // A null recipe makes createBlockItem register the item without adding anything to
            // RECIPES.
            createBlockItem(CONCRETE_BLOCKS.get(i), null);
            // The colour's own ingredients are merged with 4 of f_49992_ and 3 of f_49994_, and
            // the recipe yields 8 powder blocks.
            createBlockItem(CONCRETE_POWDER_BLOCKS.get(i), new Recipe().mergeIngredients(recipe).addItem(Blocks.f_49992_, 4).addItem(Blocks.f_49994_, 3).setResultCount(8));
            createBlockItem(WOOL_BLOCKS.get(i), new Recipe().mergeIngredients(recipe).addItem(Blocks.f_50041_).setResultCount(8));
        }
        createBlockItem(SMOOTH_STONE_STAIRS, Recipes.SMOOTH_STONE_STAIRS);
        createBlockItem(COBBLED_SANDSTONE_TILE, Recipes.COBBLED_SANDSTONE_TILE);
        createBlockItem(COBBLED_SANDSTONE_TILE_SLAB, Recipes.COBBLED_SANDSTONE_TILE_SLAB);
        createBlockItem(COBBLED_SANDSTONE_TILE_STAIRS, Recipes.COBBLED_SANDSTONE_TILE_STAIRS);
        createBlockItem(GLASS_FENCE, Recipes.GLASS_FENCE);
        createBlockItem(GLASS_FENCE_TALL, Recipes.GLASS_FENCE_TALL);
        createBlockItem(GLASS_WALL, Recipes.GLASS_WALL);
        createBlockItem(GLASS_TRIG_WALL, Recipes.GLASS_TRIG_WALL);
        // The flipped wall reuses the unflipped wall's recipe rather than a separate one.
        createBlockItem(GLASS_TRIG_WALL_FLIPPED, Recipes.GLASS_TRIG_WALL);
        createBlockItem(IRON_GRID, Recipes.IRON_GRID);
        // PLASTER_BLOCKS was filled while walking DyeColor.values(), so index i here matches the
        // colour the block was registered with. The dye ingredient is derived from that same i.
        for (int i = 0; i < PLASTER_BLOCKS.size(); ++i)
        {
            RegistryObject<Block> parent = PLASTER_BLOCKS.get(i);
            // Recipe: one item from the BONES tag, one f_50129_ and one dye for colour i, yielding
            // 4 plaster blocks.
            createBlockItem(parent, new Recipe().addItem(Tags.Items.BONES).addItem(Blocks.f_50129_).addItem(DyeItem.m_41082_(DyeColor.m_41053_(i))).setResultCount(4));
            // The parent item is supplied lazily, because the block behind parent may not exist
            // yet when this line runs. Stairs take 6 parent items for 4; slabs on the next line
            // take 3 for 6.
            createBlockItem(PLASTER_STAIRS.get(i), new Recipe().addItem(() -> parent.get().m_5456_(), 6).setResultCount(4));
            createBlockItem(PLASTER_SLABS.get(i), new Recipe().addItem(() -> parent.get().m_5456_(), 3).setResultCount(6));
        }
        for (int i = 0; i < PLASTER_BLOCKS_2.size(); ++i)
        {
            RegistryObject<Block> parent = PLASTER_BLOCKS_2.get(i);
            // Differs from the loop above only in colouring: the colour's whole ingredient recipe
            // is merged in instead of a single dye item.
            createBlockItem(parent, new Recipe().addItem(Tags.Items.BONES).addItem(Blocks.f_50129_).mergeIngredients(HJBlockDyeColours.values()[i].getRecipe()).setResultCount(4));
            createBlockItem(PLASTER_STAIRS_2.get(i), new Recipe().addItem(() -> parent.get().m_5456_(), 6).setResultCount(4));
            createBlockItem(PLASTER_SLABS_2.get(i), new Recipe().addItem(() -> parent.get().m_5456_(), 3).setResultCount(6));
        }
        for (RegistryObject<Block> block : WALL_LIGHT_BLOCKS)
        {
            createWallLightBlockItem(block);
        }
        for (RegistryObject<Block> block : THIN_PILLAR_BLOCKS)
        {
            createThinPillarBlockItem(block);
        }
        for (RegistryObject<Block> block : WALL_THIN_PILLAR_BLOCKS)
        {
            createWallThinPillarBlockItem(block);
        }
        for (RegistryObject<Block> block : PLANKS_FLOOR_BLOCKS)
        {
            createPlanksFloorBlockItem(block);
        }
        for (RegistryObject<Block> block : SLOPE_BLOCKS)
        {
            // The angle stored by createSlopeBlock becomes part of the item's translation key and
            // of the text stripped from its name.
            createSlopeBlockItem(block, SLOPE_ANGLES.get(block));
        }
    }

    /**
     * Registers under the block's own path and never adds a recipe.
     */
    private static RegistryObject<Item> itemBlock(RegistryObject<Block> block)
    {
        return HJItemGroups.putItem(HJItemGroups.MAIN, ITEMS.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties())));
    }

    /**
     * Unlike createBlockItem, the recipe is always added here. Callers' remove text must match the
     * affix that the matching create*Block method put into the registry name.
     */
    private static RegistryObject<Item> createParentedBlockItem(RegistryObject<Block> block, Pair<String, String> additionNames, String remove, Recipe recipe)
    {
        RECIPES.add(new ItemRecipeHolder(() -> block.get().m_5456_(), recipe));
        return HJItemGroups.putItem(HJItemGroups.MAIN, ITEMS.register(HJCommonUtil.getRegistryNameBlock(block).m_135815_(), () -> new BlockItem(block.get(), new Item.Properties())
        {
            // Builds the name from the parent block's translation plus the optional prefix and suffix keys
            @Override
            public Component m_7626_(ItemStack stack)
            {
                // The item's key has "housingjoint." swapped for the namespace of the parent's
                // registry key, or the block's own key when the block is not an IParentedBlock.
                // Every occurrence of remove is deleted and the result is translated. For example,
                // a key ending "housingjoint.thin_oak_planks" with a parent in "minecraft" becomes
                // "minecraft.oak_planks".
                String name = Component.m_237115_(m_5671_(stack).replace("housingjoint.", ForgeRegistries.BLOCKS.getKey(block.get() instanceof IParentedBlock ? ((IParentedBlock) block.get()).getParent() : block.get()).m_135827_() + ".").replace(remove, "")).getString();
                // Each caller in this class passes null as the first element of the pair and a
                // translation key as the second, so a suffix supplies the added text.
                if (additionNames.hasA())
                {
                    name = Component.m_237115_(additionNames.getA()).getString() + " " + name;
                }
                if (additionNames.hasB())
                {
                    name += " " + Component.m_237115_(additionNames.getB()).getString();
                }
                // The composed text is returned as a literal component, so it is not translated
                // again on display.
                return Component.m_237113_(name);
            }
        }));
    }

    /**
     * Accepts any Supplier, so both RegistryObject fields and list entries work. block.get() is
     * deferred into lambdas, so the block need not exist yet when this runs.
     */
    private static RegistryObject<Item> createBlockItem(Supplier<? extends Block> block, @Nullable Recipe recipe)
    {
        if (recipe != null)
        {
            RECIPES.add(new ItemRecipeHolder(() -> block.get().m_5456_(), recipe));
        }
        return HJItemGroups.putItem(HJItemGroups.MAIN, ITEMS.register(HJCommonUtil.getRegistryNameBlock(block).m_135815_(), () -> new BlockItem(block.get(), new Item.Properties())));
    }

    private static RegistryObject<Item> createThinPillarBlockItem(RegistryObject<Block> block)
    {
        // The parent is read through IParentedBlock, so this only works for blocks built as
        // parented blocks. One parent item yields 2 pillars, and "thin_" matches the prefix used
        // by createThinPillarBlock.
        return createParentedBlockItem(block, Pair.of(null, "housingjoint.block.pillar"), "thin_", new Recipe().addItem(() -> ((IParentedBlock) block.get()).getParent().m_5456_()).setResultCount(2));
    }

    private static RegistryObject<Item> createWallThinPillarBlockItem(RegistryObject<Block> block)
    {
        // Same 1-to-2 recipe as the thin pillar; "wall_thin_" matches the prefix from
        // createWallThinPillarBlock.
        return createParentedBlockItem(block, Pair.of(null, "housingjoint.block.pillar_wall"), "wall_thin_", new Recipe().addItem(() -> ((IParentedBlock) block.get()).getParent().m_5456_()).setResultCount(2));
    }

    private static RegistryObject<Item> createWallLightBlockItem(RegistryObject<Block> block)
    {
        // Recipe: 2 parent items and one f_50261_, yielding 4 wall lights. "_wall_light" matches
        // the suffix given in the static block.
        return createParentedBlockItem(block, Pair.of(null, "housingjoint.block.wall_light"), "_wall_light", new Recipe().addItem(() -> ((IParentedBlock) block.get()).getParent().m_5456_(), 2).addItem(Blocks.f_50261_).setResultCount(4));
    }

    private static RegistryObject<Item> createPlanksFloorBlockItem(RegistryObject<Block> block)
    {
        // One parent item yields 2 floor blocks. "_planks_floor" matches the suffix that
        // createPlankFloor appends.
        return createParentedBlockItem(block, Pair.of(null, "housingjoint.block.planks_floor"), "_planks_floor", new Recipe().addItem(() -> ((IParentedBlock) block.get()).getParent().m_5456_()).setResultCount(2));
    }

    private static RegistryObject<Item> createSlopeBlockItem(RegistryObject<Block> block, int angle)
    {
        // With an angle of 675, the key is "housingjoint.block.slope_675" and "_slope_675" is
        // removed, matching the name built in createSlopeBlock.
        String slope = "slope_" + angle;
        return createParentedBlockItem(block, Pair.of(null, "housingjoint.block." + slope), "_" + slope, new Recipe().addItem(() -> ((IParentedBlock) block.get()).getParent().m_5456_()).setResultCount(1));
    }

    private static RegistryObject<Block> createPlankFloor(Supplier<Block> parent)
    {
        // Three boards of width 4 + 1/3 with two 1-unit gaps, starting at 0.5, end at 0.5 + 13 + 2
        // = 15.5. The boards therefore fill exactly the span between the 0.5-thick edge strips at
        // z 0..0.5 and 15.5..16.
        double third = 1.0D / 3.0D;
        double width = 4 + third;
        // Both shape suppliers use the same board layout: the first at y 14 to 16, the second at y
        // 0 to 2.
        RegistryObject<Block> block = BLOCKS.register(HJCommonUtil.getRegistryNameBlock(parent).m_135815_() + "_planks_floor", () -> new FloorParentBlock(BlockBehaviour.Properties.m_60926_(parent.get()), parent.get(),
                () -> HJCommonUtil.mergeShapes(Shapes.m_83048_(0, 14, 0, 16, 15, 0.5), Shapes.m_83048_(0, 14, 15.5, 16, 15, 16),
                                  Shapes.m_83048_(0.5, 15, 0, 0.5 + width, 16, 16), Shapes.m_83048_(0.5 + width + 1, 15, 0, 0.5 + width + 1 + width, 16, 16), Shapes.m_83048_(0.5 + width + 1 + width + 1, 15, 0, 0.5 + width + 1 + width + 1 + width, 16, 16)),
                () -> HJCommonUtil.mergeShapes(Shapes.m_83048_(0, 0, 0, 16, 1, 0.5), Shapes.m_83048_(0, 0, 15.5, 16, 1, 16),
                                  Shapes.m_83048_(0.5, 1, 0, 0.5 + width, 2, 16), Shapes.m_83048_(0.5 + width + 1, 1, 0, 0.5 + width + 1 + width, 2, 16), Shapes.m_83048_(0.5 + width + 1 + width + 1, 1, 0, 0.5 + width + 1 + width + 1 + width, 2, 16))));
        // Added to both lists; registerAllItems walks PLANKS_FLOOR_BLOCKS to build the items.
        CLASSIC_BLOCK_EXTENSIONS.add(block);
        PLANKS_FLOOR_BLOCKS.add(block);
        return block;
    }

    private static RegistryObject<Block> createThinPillarBlock(Supplier<Block> parent)
    {
        // The registry name prefixes "thin_" to the parent's path, and createThinPillarBlockItem
        // strips that same prefix when naming the item.
        RegistryObject<Block> block = BLOCKS.register("thin_" + HJCommonUtil.getRegistryNameBlock(parent).m_135815_(), () -> new DirectionalShapedParentBlock(BlockBehaviour.Properties.m_60926_(parent.get()), parent.get(), 4F, 0, 0, 12, 16, 16)
        {
            @Override
            public boolean m_7357_(BlockState pState, BlockGetter pLevel, BlockPos pPos, PathComputationType pType)
            {
                // Returns false for every path computation type, whatever the state or position.
                return false;
            }
        });
        CLASSIC_BLOCK_EXTENSIONS.add(block);
        THIN_PILLAR_BLOCKS.add(block);
        return block;
    }

    private static RegistryObject<Block> createWallThinPillarBlock(Supplier<Block> parent)
    {
        // Built from the same parent as the thin pillar but with the six numbers 0, 0, 0, 16, 16,
        // 8 instead of 4, 0, 0, 12, 16, 16.
        RegistryObject<Block> block = BLOCKS.register("wall_thin_" + HJCommonUtil.getRegistryNameBlock(parent).m_135815_(), () -> new DirectionalShapedParentBlock(BlockBehaviour.Properties.m_60926_(parent.get()), parent.get(), 0, 0, 0, 16, 16, 8)
        {
            @Override
            public boolean m_7357_(BlockState pState, BlockGetter pLevel, BlockPos pPos, PathComputationType pType)
            {
                return false;
            }

            // Attaches to the clicked wall face; otherwise falls back to the default placement
            @Nullable
            @Override
            public BlockState m_5573_(BlockPlaceContext context)
            {
                Direction direction = context.m_43719_();
                // Only faces whose axis is not Y set FACING, using m_122424_ of the clicked face;
                // clicks on a top or bottom face go to the superclass placement.
                return direction.m_122434_() != Direction.Axis.Y ? this.m_49966_().m_61124_(FACING, direction.m_122424_()) : super.m_5573_(context);
            }
        });
        CLASSIC_BLOCK_EXTENSIONS.add(block);
        WALL_THIN_PILLAR_BLOCKS.add(block);
        return block;
    }

    private static RegistryObject<Block> createSlopeBlock(Supplier<Block> parent, Lazy<VoxelShape> shape, int angle, boolean bumpFromEdge)
    {
        // Named parent path + "_slope_" + angle. The state function passed to m_60953_ returns 1
        // for every state.
        RegistryObject<Block> block = BLOCKS.register(HJCommonUtil.getRegistryNameBlock(parent).m_135815_() + "_slope_" + angle, () -> new DirectionalShapedParentBlock(BlockBehaviour.Properties.m_60926_(parent.get()).m_60955_().m_60953_(s -> 1), parent.get(), shape)
        {
            @Nullable
            @Override
            public BlockState m_5573_(BlockPlaceContext context)
            {
                // Placement always uses m_122424_ of the context's m_8125_ direction and ignores
                // which face was clicked.
                return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
            }

            // Steep slopes push entities inside them along the facing direction
            @Override
            public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity)
            {
                // bumpFromEdge is captured per block, and the static block passes true only for
                // angle codes 675, 6752 and 6753.
                if (bumpFromEdge)
                {
                    // Each call adds 0.075 times the FACING vector to the entity's current motion,
                    // so repeated calls keep adding to it.
                    entity.m_20256_(entity.m_20184_().m_82549_(new Vec3(state.m_61143_(DirectionalShapedBlock.FACING).m_253071_()).m_82490_(0.075F)));
                }
            }
        });
        CLASSIC_BLOCK_EXTENSIONS.add(block);
        SLOPE_BLOCKS.add(block);
        // Must stay alongside the SLOPE_BLOCKS add, because registerAllItems unboxes this value
        // for every entry of that list.
        SLOPE_ANGLES.put(block, angle);
        return block;
    }

    /**
     * Runs after every field initializer above, so BLOCKS, the lists and the Lazy shapes already
     * exist. Blocks are only registered as suppliers here; construction happens later, inside the
     * register's suppliers.
     */
    static
    {
        SMOOTH_STONE_STAIRS = BLOCKS.register("smooth_stone_stairs", () -> new StairBlock(() -> Blocks.f_50470_.m_49966_(), BlockBehaviour.Properties.m_60926_(Blocks.f_50470_)));
        COBBLED_SANDSTONE_TILE = BLOCKS.register("cobbled_sandstone_tile", () -> new Block(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_284180_(MapColor.f_283877_).m_60913_(2.0F, 2.0F)));
        COBBLED_SANDSTONE_TILE_SLAB = BLOCKS.register("cobbled_sandstone_tile_slab", () -> new SlabBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_284180_(MapColor.f_283877_).m_60913_(2.0F, 2.0F)));
        // COBBLED_SANDSTONE_TILE is read inside the suppliers, so the tile block is only needed
        // when the stairs are constructed, not when this line runs.
        COBBLED_SANDSTONE_TILE_STAIRS = BLOCKS.register("cobbled_sandstone_tile_stairs", () -> new StairBlock(() -> COBBLED_SANDSTONE_TILE.get().m_49966_(), BlockBehaviour.Properties.m_60926_(COBBLED_SANDSTONE_TILE.get())));
        // The two glass fences differ only in the int argument: 16 here and 24 for the tall one.
        GLASS_FENCE = BLOCKS.register("glass_fence", () -> new GlassFenceBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56744_).m_60978_(0.5F).m_60918_(SoundType.f_56744_).m_60955_(), 16));
        GLASS_FENCE_TALL = BLOCKS.register("glass_fence_tall", () -> new GlassFenceBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56744_).m_60978_(0.5F).m_60918_(SoundType.f_56744_).m_60955_(), 24));
        GLASS_WALL = BLOCKS.register("glass_wall", () -> new GlassWallBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56744_).m_60978_(0.3F).m_60918_(SoundType.f_56744_).m_60955_()));
        // The two triangular walls differ only in the boolean: false here, true for the flipped
        // one.
        GLASS_TRIG_WALL = BLOCKS.register("glass_trig_wall", () -> new GlassTrigWallBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56744_).m_60978_(0.3F).m_60918_(SoundType.f_56744_).m_60955_(), false));
        GLASS_TRIG_WALL_FLIPPED = BLOCKS.register("glass_trig_wall_flipped", () -> new GlassTrigWallBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56744_).m_60978_(0.3F).m_60918_(SoundType.f_56744_).m_60955_(), true));
        IRON_GRID = BLOCKS.register("iron_grid", () -> new FloorBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60978_(5.0F).m_60918_(SoundType.f_56743_).m_60955_(),
                () ->
                {
                    // Two 0.5-deep edge strips at z 0..0.5 and 15.5..16 frame the grid.
                    VoxelShape shape = Shapes.m_83048_(0, 15, 0, 16, 16, 0.5);
                    shape = Shapes.m_83110_(shape, Shapes.m_83048_(0, 15, 15.5, 16, 16, 16));
                    // Eight bars 1 wide at x = 2i + 0.5 to 2i + 1.5: i = 0 gives 0.5..1.5 and i =
                    // 7 gives 14.5..15.5. They span z 0.5..15.5 between the strips.
                    for (int i = 0; i < 8; ++i)
                    {
                        shape = Shapes.m_83110_(shape, Shapes.m_83048_((i * 2) + 0.5F, 15, 0.5, (i * 2) + 1.5F, 16, 15.5));
                    }
                    return shape;
                },
                () ->
                {
                    // Same layout as the first supplier, moved from y 15..16 down to y 0..1.
                    VoxelShape shape = Shapes.m_83048_(0, 0, 0, 16, 1, 0.5);
                    shape = Shapes.m_83110_(shape, Shapes.m_83048_(0, 0, 15.5, 16, 1, 16));
                    for (int i = 0; i < 8; ++i)
                    {
                        shape = Shapes.m_83110_(shape, Shapes.m_83048_((i * 2) + 0.5F, 0, 0.5, (i * 2) + 1.5F, 1, 15.5));
                    }
                    return shape;
                }));
        // Walks DyeColor.values() in order, giving PLASTER_BLOCKS, PLASTER_STAIRS and
        // PLASTER_SLABS matching indexes; registerAllItems depends on that alignment.
        for (DyeColor colour : DyeColor.values())
        {
            MapColor mapColour = HJConstants.dyeToMaterialColour(colour);
            // append returns the registered object, so the stairs below can read their base state
            // from block.get() lazily.
            RegistryObject<Block> block = HJCommonUtil.append(PLASTER_BLOCKS, BLOCKS.register("plaster_" + colour.m_41065_(), () -> new Block(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_284180_(mapColour).m_60978_(2.5F))));
            HJCommonUtil.append(PLASTER_STAIRS, BLOCKS.register("plaster_stairs_" + colour.m_41065_(), () -> new StairBlock(() -> block.get().m_49966_(), BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_284180_(mapColour).m_60978_(2.5F))));
            HJCommonUtil.append(PLASTER_SLABS, BLOCKS.register("plaster_slabs_" + colour.m_41065_(), () -> new SlabBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_284180_(mapColour).m_60978_(2.5F))));
        }
        // Each colour adds one entry to each of six lists, keeping index i aligned with
        // HJBlockDyeColours.values()[i] as registerAllItems expects.
        for (HJBlockDyeColours colour : HJBlockDyeColours.values())
        {
            String name = colour.getName();
            MapColor material = colour.getMapColor();
            // The nested append records the concrete in both CONCRETE_BLOCKS and
            // VANILLA_SERIES_EXTENSIONS_BLOCKS; the powder below reads concrete.get() only when it
            // is constructed.
            RegistryObject<Block> concrete = HJCommonUtil.append(VANILLA_SERIES_EXTENSIONS_BLOCKS, HJCommonUtil.append(CONCRETE_BLOCKS, BLOCKS.register(name + "_concrete", () -> new Block(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_284180_(material).m_60999_().m_60978_(1.8F)))));
            HJCommonUtil.append(VANILLA_SERIES_EXTENSIONS_BLOCKS, HJCommonUtil.append(CONCRETE_POWDER_BLOCKS, BLOCKS.register(name + "_concrete_powder", () -> new ConcretePowderBlock(concrete.get(), BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56746_).m_284180_(material).m_60978_(0.5F).m_60918_(SoundType.f_56746_)))));
            HJCommonUtil.append(VANILLA_SERIES_EXTENSIONS_BLOCKS, HJCommonUtil.append(WOOL_BLOCKS, BLOCKS.register(name + "_wool", () -> new Block(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56745_).m_284180_(material).m_60978_(0.8F).m_60918_(SoundType.f_56745_)))));

            // These register as "plaster_" + name, like the DyeColor loop above, so each name here
            // must differ from every DyeColor name to keep registry names unique.
            RegistryObject<Block> plaster = HJCommonUtil.append(PLASTER_BLOCKS_2, BLOCKS.register("plaster_" + name, () -> new Block(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_284180_(material).m_60978_(2.5F))));
            HJCommonUtil.append(PLASTER_STAIRS_2, BLOCKS.register("plaster_stairs_" + name, () -> new StairBlock(() -> plaster.get().m_49966_(), BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_284180_(material).m_60978_(2.5F))));
            HJCommonUtil.append(PLASTER_SLABS_2, BLOCKS.register("plaster_slabs_" + name, () -> new SlabBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_284180_(material).m_60978_(2.5F))));
        }
        for (Supplier<Block> block : HJConstants.getAllWallLightMaterials())
        {
            // The state function returns 15 when LIT is true and 0 otherwise. The material block
            // is passed to WallLightBlock, and createWallLightBlockItem later reads it back as the
            // parent.
            WALL_LIGHT_BLOCKS.add(BLOCKS.register(HJCommonUtil.getRegistryNameBlock(block).m_135815_() + "_wall_light", () -> new WallLightBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60978_(1.0F).m_60955_().m_60953_(s -> s.m_61143_(WallLightBlock.LIT) ? 15 : 0), block.get(), 4, 1)));
        }
        // Each common block gets nine derived blocks: two pillars and seven slopes. The angle
        // codes become part of the registry names.
        for (Supplier<Block> block : HJConstants.getAllCommonBlocks())
        {
            createThinPillarBlock(block);
            createWallThinPillarBlock(block);
            createSlopeBlock(block, SLOPE_90_SHAPE, 90, false);
            createSlopeBlock(block, SLOPE_225_SHAPE, 225, false);
            createSlopeBlock(block, SLOPE_2252_SHAPE, 2252, false);
            createSlopeBlock(block, SLOPE_2253_SHAPE, 2253, false);
            createSlopeBlock(block, SLOPE_675_SHAPE, 675, true);
            createSlopeBlock(block, SLOPE_6752_SHAPE, 6752, true);
            createSlopeBlock(block, SLOPE_6753_SHAPE, 6753, true);
        }
        // Only the classic stripped woods get plank floors; the common blocks above do not.
        for (Supplier<Block> block : HJConstants.getClassicStrippedWoods())
        {
            createPlankFloor(block);
        }
    }
}
