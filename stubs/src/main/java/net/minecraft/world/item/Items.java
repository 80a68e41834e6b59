// Stand-in for Minecraft's Items (not the real class): the vanilla items the mod names, and an item for each vanilla block.
package net.minecraft.world.item;

import java.util.ArrayList;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item f_41852_ = register("air", new BlockItem(Blocks.f_50016_, new Item.Properties()));
    /**
     * Ice and barrier are plain items here, not the block items of their blocks as in Minecraft,
     * and the barrier is common rather than epic.
     */
    public static final Item f_41980_ = register("ice", new Item(new Item.Properties()));
    public static final Item f_42127_ = register("barrier", new Item(new Item.Properties()));
    public static final Item f_42446_ = register("bucket", new Item(new Item.Properties().m_41487_(16)));
    public static final Item f_42447_ = register("water_bucket", new Item(new Item.Properties().m_41495_(f_42446_).m_41487_(1)));
    public static final Item f_42535_ = dye(DyeColor.WHITE);
    public static final Item f_42536_ = dye(DyeColor.ORANGE);
    public static final Item f_42540_ = dye(DyeColor.LIME);
    public static final Item f_42489_ = dye(DyeColor.PINK);
    public static final Item f_42494_ = dye(DyeColor.BLUE);

    static {
        for (DyeColor colour : DyeColor.values()) {
            if (DyeItem.m_41082_(colour) == null) {
                dye(colour);
            }
        }
        register("bone", new Item(new Item.Properties()));
        register("iron_ingot", new Item(new Item.Properties()));
        // Every minecraft block already registered, except air, gets a block item, even blocks
        // such as water that have none in Minecraft.
        for (Block block : new ArrayList<>(ForgeRegistries.BLOCKS.getValues())) {
            ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
            if (id.m_135827_().equals("minecraft") && block != Blocks.f_50016_) {
                register(id.m_135815_(), new BlockItem(block, new Item.Properties()));
            }
        }
    }

    private static Item dye(DyeColor colour) {
        return register(colour.m_41065_() + "_dye", new DyeItem(colour, new Item.Properties()));
    }

    private static Item register(String id, Item item) {
        ForgeRegistries.ITEMS.register(new ResourceLocation(id), item);
        return item;
    }
}
