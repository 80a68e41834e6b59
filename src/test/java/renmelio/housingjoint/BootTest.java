/*
 * Boots the host and checks that the mod's blocks, items, void-water fluid and bucket are
 * registered under the housingjoint namespace. It then checks that the Builder's recipe list
 * yields each mod item at most once, that all of those items are registered, and how many mod
 * items it leaves out.
 */
package renmelio.housingjoint;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import example.Host;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

import renmelio.housingjoint.blocks.HJBuildingBlocks;
import renmelio.housingjoint.port.ItemRecipeHolder;

class BootTest
{
    @Test
    void bootRegistersTheModAndItsBuildersRecipes() throws Exception
    {
        Host.boot();
        for (String id : List.of("builders_table", "stone_slope_675", "wall_thin_stone", "plaster_beige", "thin_plaster_white"))
        {
            assertTrue(ForgeRegistries.BLOCKS.containsKey(new ResourceLocation("housingjoint", id)), id);
            assertTrue(ForgeRegistries.ITEMS.containsKey(new ResourceLocation("housingjoint", id)), id);
        }
        assertTrue(ForgeRegistries.BLOCKS.containsKey(new ResourceLocation("housingjoint", "void_water")));
        assertTrue(ForgeRegistries.FLUIDS.containsKey(new ResourceLocation("housingjoint", "void_water")));
        assertTrue(ForgeRegistries.ITEMS.containsKey(new ResourceLocation("housingjoint", "void_water_bucket")));

        // Every block item has one Builder's recipe, but the table, the five concretes and the bucket.
        Set<Item> items = ForgeRegistries.ITEMS.getKeys().stream().filter(id -> id.m_135827_().equals("housingjoint")).map(ForgeRegistries.ITEMS::getValue).collect(Collectors.toSet());
        Set<Item> crafted = HJBuildingBlocks.RECIPES.stream().map(ItemRecipeHolder::getItem).collect(Collectors.toSet());
        // The set drops duplicates, so equal sizes mean no two recipes produce the same item.
        assertEquals(HJBuildingBlocks.RECIPES.size(), crafted.size());
        assertTrue(items.containsAll(crafted));
        // Subtract one for the table, the size of CONCRETE_BLOCKS and one for the bucket; for
        // example, 100 mod items with 5 concretes must leave exactly 93 recipes.
        assertEquals(items.size() - 1 - HJBuildingBlocks.CONCRETE_BLOCKS.size() - 1, crafted.size());
        // The count alone would also pass if two other items were left out, so the table's item
        // and the bucket are checked by name.
        assertTrue(!crafted.contains(HJBuildingBlocks.BUILDERS_TABLE.get().m_5456_()) && !crafted.contains(HJBuildingBlocks.VOID_WATER_BUCKET.get()));
    }
}
