// Stand-in for Minecraft's Bootstrap (not the real class): fills the vanilla registries and tags before mods load.
package net.minecraft.server;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.Tags;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public class Bootstrap {
    private static boolean isBootstrapped;

    public static void m_135870_() {
        if (isBootstrapped) {
            return;
        }
        isBootstrapped = true;
        Blocks.f_50016_.m_49966_();
        Items.f_41852_.m_5456_();
        ForgeRegistries.FLUID_TYPES.get().register(new ResourceLocation("water"), new FluidType("water"));
        // The tag contents that the game's data gives the tags the mod names.
        ForgeRegistry<Item> items = (ForgeRegistry<Item>) ForgeRegistries.ITEMS;
        items.bindTag(Tags.Items.BONES, List.of(item("bone")));
        items.bindTag(Tags.Items.INGOTS_IRON, List.of(item("iron_ingot")));
        items.bindTag(Tags.Items.STONE, List.of(item("stone"), item("andesite"), item("diorite"), item("granite")));
    }

    private static Item item(String id) {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
    }
}
