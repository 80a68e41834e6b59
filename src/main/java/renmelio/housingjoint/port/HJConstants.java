/*
 * Holds shared constants: HUD colours, a JEI identifier, fixed groups of vanilla blocks, and a
 * table from dye colour to map colour. Each group getter builds a new immutable list of suppliers
 * on every call. The lambdas read the Blocks fields only when get is called on them. The larger
 * getters join smaller groups and the mod's own block lists through HJCommonUtil.combine, so
 * getAllCommonBlocks and getAllWallLightMaterials rebuild every list they use each time they are
 * called.
 */
package renmelio.housingjoint.port;

import com.google.common.collect.ImmutableList;

import java.awt.Color;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.MapColor;

import renmelio.housingjoint.blocks.HJBuildingBlocks;

public class HJConstants {
    // Colours
    public static final int HJ_HUD_TEXT_ORANGE = -26880;
    /**
     * -1 has all 32 bits set, so as a packed ARGB int it is opaque white.
     */
    public static final int HJ_HUD_TEXT_WHITE = -1;
    /**
     * Color(int) uses only the low 24 bits as RGB and sets alpha to 255, so this is opaque white
     * as well.
     */
    public static final Color HJ_HUD_COLOUR_WHITE = new Color(-1);
    /**
     * Each component runs from 0 to 255, and alpha is full.
     */
    public static final Color HJ_HUD_COLOUR_BLUE = new Color(55, 122, 189);

    /**
     * The string splits at the colon into namespace jei and path housingjoint.
     */
    public static final ResourceLocation HJ_JEI_ID = new ResourceLocation("jei:housingjoint");

    /**
     * Ten suppliers. Wrapping each field read in a lambda lets the list be built before any Blocks
     * field is read, and entries keep the order in which they are written.
     */
    public static List<? extends Supplier<Block>> getClassicPlanks() {
        return ImmutableList.of(() -> Blocks.f_50705_, () -> Blocks.f_50741_, () -> Blocks.f_50742_, () -> Blocks.f_50743_, () -> Blocks.f_50744_, () -> Blocks.f_50745_, () -> Blocks.f_220865_, () -> Blocks.f_271304_, () -> Blocks.f_50655_, () -> Blocks.f_50656_);
    }

    public static List<? extends Supplier<Block>> getClassicWoods() {
        return ImmutableList.of(() -> Blocks.f_50011_, () -> Blocks.f_50012_, () -> Blocks.f_50013_, () -> Blocks.f_50014_, () -> Blocks.f_50015_, () -> Blocks.f_50043_, () -> Blocks.f_220836_, () -> Blocks.f_271348_, () -> Blocks.f_50697_, () -> Blocks.f_50688_);
    }

    /**
     * Nine entries, one fewer than getClassicWoods, so the two lists cannot be paired by index.
     */
    public static List<? extends Supplier<Block>> getClassicStrippedWoods() {
        return ImmutableList.of(() -> Blocks.f_50044_, () -> Blocks.f_50045_, () -> Blocks.f_50046_, () -> Blocks.f_50047_, () -> Blocks.f_50048_, () -> Blocks.f_50049_, () -> Blocks.f_271145_, () -> Blocks.f_50698_, () -> Blocks.f_50689_);
    }

    /**
     * Nine rocks here, eight smooth rocks and six bricks below; the rock and smooth-rock groups
     * also feed getAllWallLightMaterials.
     */
    public static List<? extends Supplier<Block>> getClassicRocks() {
        return ImmutableList.of(() -> Blocks.f_50069_, () -> Blocks.f_50652_, () -> Blocks.f_50079_, () -> Blocks.f_50122_, () -> Blocks.f_50228_, () -> Blocks.f_50334_, () -> Blocks.f_50062_, () -> Blocks.f_50394_, () -> Blocks.f_50333_);
    }

    public static List<? extends Supplier<Block>> getClassicSmoothRocks() {
        return ImmutableList.of(() -> Blocks.f_50470_, () -> Blocks.f_50175_, () -> Blocks.f_50281_, () -> Blocks.f_50387_, () -> Blocks.f_50471_, () -> Blocks.f_50473_, () -> Blocks.f_50472_, () -> Blocks.f_152555_);
    }

    public static List<? extends Supplier<Block>> getClassicBricks() {
        return ImmutableList.of(() -> Blocks.f_50222_, () -> Blocks.f_50076_, () -> Blocks.f_50225_, () -> Blocks.f_50223_, () -> Blocks.f_152589_, () -> Blocks.f_220844_);
    }

    public static List<? extends Supplier<Block>> getClassicWools() {
        // Sixteen entries, as in the concrete, terracotta and glazed terracotta lists.
        return ImmutableList.of(() -> Blocks.f_50109_, () -> Blocks.f_50103_, () -> Blocks.f_50105_, () -> Blocks.f_50097_, () -> Blocks.f_50106_, () -> Blocks.f_50101_, () -> Blocks.f_50102_, () -> Blocks.f_50107_, () -> Blocks.f_50099_, () -> Blocks.f_50096_, () -> Blocks.f_50042_, () -> Blocks.f_50100_,
                () -> Blocks.f_50104_, () -> Blocks.f_50108_, () -> Blocks.f_50041_, () -> Blocks.f_50098_
        );
    }

    public static List<? extends Supplier<Block>> getClassicConcretes() {
        return ImmutableList.of(() -> Blocks.f_50505_, () -> Blocks.f_50499_, () -> Blocks.f_50501_, () -> Blocks.f_50545_, () -> Blocks.f_50502_, () -> Blocks.f_50497_, () -> Blocks.f_50498_, () -> Blocks.f_50503_, () -> Blocks.f_50495_, () -> Blocks.f_50544_, () -> Blocks.f_50543_, () -> Blocks.f_50496_,
                () -> Blocks.f_50500_, () -> Blocks.f_50504_, () -> Blocks.f_50542_, () -> Blocks.f_50494_
        );
    }

    public static List<? extends Supplier<Block>> getClassicTerracottas() {
        return ImmutableList.of(() -> Blocks.f_50302_, () -> Blocks.f_50296_, () -> Blocks.f_50298_, () -> Blocks.f_50290_, () -> Blocks.f_50299_, () -> Blocks.f_50294_, () -> Blocks.f_50295_, () -> Blocks.f_50300_, () -> Blocks.f_50292_, () -> Blocks.f_50289_, () -> Blocks.f_50288_, () -> Blocks.f_50293_,
                () -> Blocks.f_50297_, () -> Blocks.f_50301_, () -> Blocks.f_50287_, () -> Blocks.f_50291_
        );
    }

    public static List<? extends Supplier<Block>> getGlazedTerracottas() {
        return ImmutableList.of(() -> Blocks.f_50541_, () -> Blocks.f_50535_, () -> Blocks.f_50537_, () -> Blocks.f_50529_, () -> Blocks.f_50538_, () -> Blocks.f_50533_, () -> Blocks.f_50534_, () -> Blocks.f_50539_, () -> Blocks.f_50531_, () -> Blocks.f_50528_, () -> Blocks.f_50527_, () -> Blocks.f_50532_,
                () -> Blocks.f_50536_, () -> Blocks.f_50540_, () -> Blocks.f_50526_, () -> Blocks.f_50530_
        );
    }

    /**
     * Seven gem entries, eight copper and three bamboo; within this class these small lists feed
     * only getAllCommonBlocks.
     */
    public static List<? extends Supplier<Block>> getClassicGemBlocks() {
        return ImmutableList.of(() -> Blocks.f_50075_, () -> Blocks.f_50074_, () -> Blocks.f_50090_, () -> Blocks.f_50268_, () -> Blocks.f_50330_, () -> Blocks.f_50060_, () -> Blocks.f_152490_);
    }

    public static List<? extends Supplier<Block>> getClassicCopperBlocks() {
        return ImmutableList.of(() -> Blocks.f_152504_, () -> Blocks.f_152503_, () -> Blocks.f_152502_, () -> Blocks.f_152501_, () -> Blocks.f_152510_, () -> Blocks.f_152509_, () -> Blocks.f_152508_, () -> Blocks.f_152507_);
    }

    public static List<? extends Supplier<Block>> getClassicBambooBlocks() {
        return ImmutableList.of(() -> Blocks.f_50571_, () -> Blocks.f_244477_, () -> Blocks.f_244489_);
    }

    /**
     * COBBLED_SANDSTONE_TILE is wrapped in a one-element list so it can be passed alongside the
     * mod's block lists.
     */
    public static List<? extends Supplier<Block>> getHJSolidBlocks() {
        return HJCommonUtil.combine(ImmutableList.of(HJBuildingBlocks.COBBLED_SANDSTONE_TILE), HJBuildingBlocks.PLASTER_BLOCKS, HJBuildingBlocks.PLASTER_BLOCKS_2, HJBuildingBlocks.CONCRETE_BLOCKS, HJBuildingBlocks.CONCRETE_POWDER_BLOCKS, HJBuildingBlocks.WOOL_BLOCKS);
    }

    /**
     * Calls all thirteen classic getters plus getHJSolidBlocks, so each call builds fresh lists.
     */
    public static List<? extends Supplier<Block>> getAllCommonBlocks() {
        return HJCommonUtil.combine(getClassicPlanks(), getClassicWoods(), getClassicStrippedWoods(), getClassicRocks(), getClassicSmoothRocks(), getClassicWools(), getClassicConcretes(), getClassicTerracottas(), getGlazedTerracottas(), getClassicGemBlocks(), getClassicCopperBlocks(), getClassicBricks(), getClassicBambooBlocks(), getHJSolidBlocks());
    }

    /**
     * A narrower set: rocks, smooth rocks, concretes and the mod's solid blocks, with no wood,
     * wool or terracotta.
     */
    public static List<? extends Supplier<Block>> getAllWallLightMaterials() {
        return HJCommonUtil.combine(getClassicRocks(), getClassicSmoothRocks(), getClassicConcretes(), getHJSolidBlocks());
    }

    /**
     * Filled through double-brace initialisation: an anonymous HashMap subclass whose instance
     * initialiser puts all sixteen entries. Because it sits in a static field, it holds no outer
     * instance.
     */
    private static final Map<DyeColor, MapColor> DYE_TO_MATERIAL_COLOUR = new HashMap<DyeColor, MapColor>(){{
        put(DyeColor.WHITE, MapColor.f_283811_);
        put(DyeColor.ORANGE, MapColor.f_283750_);
        put(DyeColor.MAGENTA, MapColor.f_283931_);
        // LIGHT_BLUE maps to the same map colour as WATER_BLUE in HJBlockDyeColours.
        put(DyeColor.LIGHT_BLUE, MapColor.f_283869_);
        put(DyeColor.YELLOW, MapColor.f_283832_);
        put(DyeColor.LIME, MapColor.f_283916_);
        put(DyeColor.PINK, MapColor.f_283765_);
        put(DyeColor.GRAY, MapColor.f_283818_);
        put(DyeColor.LIGHT_GRAY, MapColor.f_283779_);
        put(DyeColor.CYAN, MapColor.f_283772_);
        put(DyeColor.PURPLE, MapColor.f_283889_);
        put(DyeColor.BLUE, MapColor.f_283743_);
        put(DyeColor.BROWN, MapColor.f_283748_);
        put(DyeColor.GREEN, MapColor.f_283784_);
        put(DyeColor.RED, MapColor.f_283913_);
        put(DyeColor.BLACK, MapColor.f_283927_);
    }};

    public static MapColor dyeToMaterialColour(DyeColor colour) {
        // HashMap.get returns null for a null colour or for any dye not put above, so callers get
        // null rather than an exception.
        return DYE_TO_MATERIAL_COLOUR.get(colour);
    }
}
