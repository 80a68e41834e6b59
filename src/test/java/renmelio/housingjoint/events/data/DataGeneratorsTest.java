/*
 * Runs the data generators once into a shared temp directory and checks the JSON they wrote: the
 * table's recipe and advancement, language entries, block and fluid tags, blockstates, and block
 * and item models. Expected JSON is written compactly through j, and has compares only the keys it
 * lists, so other keys in a file go unchecked. The last test builds a blockstate provider directly
 * to check how it resolves model parents.
 */
package renmelio.housingjoint.events.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import example.Host;
import net.minecraft.data.PackOutput;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;

import renmelio.housingjoint.blocks.HJBuildingBlocks;

class DataGeneratorsTest
{
    @TempDir
    static Path dir;

    @BeforeAll
    static void run() throws Exception
    {
        Host.runData(dir);
    }

    private static JsonObject at(String path) throws Exception
    {
        // Paths starting with data are used as given; all others sit under assets/housingjoint,
        // e.g. lang/en_us reads assets/housingjoint/lang/en_us.json.
        String file = (path.startsWith("data") ? "" : "assets/housingjoint/") + path + ".json";
        return JsonParser.parseString(Files.readString(dir.resolve(file))).getAsJsonObject();
    }

    // ' stands for " and ~ for housingjoint:block/.
    private static JsonElement j(String json)
    {
        // e.g. {'parent':'~x'} becomes {"parent":"housingjoint:block/x"}.
        return JsonParser.parseString(json.replace('\'', '"').replace("~", "housingjoint:block/"));
    }

    private static void has(JsonObject actual, String expected)
    {
        // Each expected key must be present with an equal value; a missing actual key gives null
        // and fails.
        j(expected).getAsJsonObject().entrySet().forEach(e -> assertEquals(e.getValue(), actual.get(e.getKey()), e.getKey()));
    }

    private static String tag(List<RegistryObject<Block>> blocks)
    {
        // Lists each block id in list order, e.g. {'values':['housingjoint:a','housingjoint:b']}.
        return blocks.stream().map(b -> "'" + b.getId() + "'").collect(Collectors.joining(",", "{'values':[", "]}"));
    }

    private static String boxes(String model) throws Exception
    {
        // Writes each model element as from-to, e.g. [4,0,0]-[12,16,16], joined by spaces in file
        // order.
        return at("models/block/" + model).getAsJsonArray("elements").asList().stream().map(JsonElement::getAsJsonObject).map(e -> e.get("from") + "-" + e.get("to")).collect(Collectors.joining(" "));
    }

    @Test
    void aDataRunWritesLangRecipeTagsStatesAndModels() throws Exception
    {
        assertEquals(j("{'type':'minecraft:crafting_shaped','category':'misc','pattern':['SLS','IWI','SSS'],'key':{'S':{'tag':'forge:stone'},'L':{'tag':'minecraft:leaves'},'I':{'item':'minecraft:ice'},'W':{'item':'minecraft:water_bucket'}},'result':{'item':'housingjoint:builders_table'},'show_notification':true}"), at("data/housingjoint/recipes/builders_table"));
        // Only the has_iron_ingot entry of the criteria object is compared.
        has(at("data/housingjoint/advancements/recipes/decorations/builders_table").getAsJsonObject("criteria"), "{'has_iron_ingot':{'trigger':'minecraft:inventory_changed','conditions':{'items':[{'tag':'forge:ingots/iron'}]}}}");
        has(at("lang/en_us"), "{'block.housingjoint.plaster_stairs_white':'White Plaster Stairs','housingjoint.block.slope_675':'Slope 67.5* Bottom','itemGroup.hj.all':'HJ - All'}");
        assertEquals(j("{'values':['housingjoint:glass_fence','housingjoint:glass_fence_tall']}"), at("data/minecraft/tags/blocks/fences"));
        assertEquals(j("{'values':['housingjoint:smooth_stone_stairs']}"), at("data/minecraft/tags/blocks/stairs"));
        // The pickaxe and shovel tags must list exactly the concrete and powder blocks, in list
        // order.
        assertEquals(j(tag(HJBuildingBlocks.CONCRETE_BLOCKS)), at("data/minecraft/tags/blocks/mineable/pickaxe"));
        assertEquals(j(tag(HJBuildingBlocks.CONCRETE_POWDER_BLOCKS)), at("data/minecraft/tags/blocks/mineable/shovel"));
        // Both void-water fluids join the water fluid tag.
        assertEquals(j("{'values':['housingjoint:void_water','housingjoint:flowing_void_water']}"), at("data/minecraft/tags/fluids/water"));
        // Facing east turns the shared model by y 90.
        has(at("blockstates/stone_slope_675").getAsJsonObject("variants"), "{'facing=east':{'model':'~slope_675s/stone_slope_675','y':90}}");
        assertEquals(j("{'parent':'~parents/slope_675','textures':{'texture':'minecraft:block/stone','particle':'minecraft:block/stone'}}"), at("models/block/slope_675s/stone_slope_675"));
        has(at("models/block/thin_pillars/thin_stone"), "{'parent':'~parents/thin_pillar_parent'}");
        // The thin pillar parent is one box 8 pixels wide, centred in x from 4 to 12.
        assertEquals("[4,0,0]-[12,16,16]", boxes("parents/thin_pillar_parent"));
    }

    @Test
    void floorShapesBecomeOneModelPerHalfAndTheItemShowsTheTop() throws Exception
    {
        // The top parent lies between 14 and 16 pixels: two edge strips along z, then three boards
        // each about 4.33 pixels wide with 1-pixel gaps.
        assertEquals("[0,14,0]-[16,15,0.5] [0,14,15.5]-[16,15,16] [0.5,15,0]-[4.8333335,16,16] [5.8333335,15,0]-[10.166667,16,16] [11.166667,15,0]-[15.5,16,16]", boxes("parents/planks_floor_top_parent"));
        // The bottom parent's first box is the top parent's first box lowered by 14 pixels to the
        // floor of the block.
        assertEquals("[0,0,0]-[16,1,0.5]", boxes("parents/planks_floor_bottom_parent").split(" ")[0]);
        has(at("blockstates/stripped_oak_wood_planks_floor").getAsJsonObject("variants"), "{'facing=west,is_top=true':{'model':'~planks_floors/stripped_oak_wood_planks_floor_top','y':270}}");
        // The item model reuses the top-half block model.
        has(at("models/item/stripped_oak_wood_planks_floor"), "{'parent':'~planks_floors/stripped_oak_wood_planks_floor_top'}");
        has(at("models/item/iron_grid").getAsJsonObject("display"), "{'fixed':{'rotation':[-90,0,0],'translation':[0,0,-7.25]},'gui':{'rotation':[-90,0,0]}}");
    }

    @Test
    void wallLightsTurnWithFaceAndFacingAndLightUpWhenLit() throws Exception
    {
        // Floor lights turn only by y, wall lights add x 90 and ceiling lights x 180; lit states
        // use the _lit model.
        has(at("blockstates/stone_wall_light").getAsJsonObject("variants"), ("{'face=floor,facing=east,lit=false':{'model':M','y':90},'face=wall,facing=west,lit=true':{'model':M_lit','x':90,'y':270},"
                + "'face=ceiling,facing=north,lit=false':{'model':M','x':180,'y':180}}").replace("M", "'~wall_lights/stone_wall_light"));
        // The lit smooth sandstone model sets only its edge texture, sandstone_top, on the lit
        // parent.
        assertEquals(j("{'parent':'~parents/wall_light_lit','textures':{'edge':'minecraft:block/sandstone_top'}}"), at("models/block/wall_lights/smooth_sandstone_wall_light_lit"));
        has(at("models/item/stone_wall_light"), "{'parent':'~wall_lights/stone_wall_light','gui_light':'front'}");
        has(at("models/item/stone_wall_light").getAsJsonObject("display"), "{'fixed':{'rotation':[-90,0,0],'translation':[0,0,-8]},'gui':{'rotation':[90,0,0]}}");
    }

    @Test
    void blockTexturesPointAtTexturesThatExist() throws Exception
    {
        // Each pair names a block model and the vanilla texture that its texture key must use.
        for (String pair : List.of("planks_floors/stripped_oak_wood_planks_floor_top stripped_oak_log", "slope_90s/smooth_sandstone_slope_90 sandstone_top", "slope_90s/bamboo_slope_90 bamboo_block"))
        {
            has(at("models/block/" + pair.split(" ")[0]).getAsJsonObject("textures"), "{'texture':'minecraft:block/" + pair.split(" ")[1] + "'}");
        }
    }

    @Test
    void aParentThatExistsNowhereIsRefused() throws Exception
    {
        // Parent lookup succeeds for slope_90 but throws IllegalStateException for slope_45.
        BlockStateDataProvider provider = new BlockStateDataProvider(new PackOutput(dir), new ExistingFileHelper());
        provider.models().withExistingParent("block/a", "housingjoint:block/parents/slope_90");
        assertThrows(IllegalStateException.class, () -> provider.models().withExistingParent("block/b", "housingjoint:block/parents/slope_45"));
    }
}
