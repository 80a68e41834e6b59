// Stand-in for Minecraft's Ingredient (not the real class): matches stacks by item, from a list or a tag.
package net.minecraft.world.item.crafting;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public class Ingredient implements Predicate<ItemStack> {
    private final Supplier<List<Item>> items;

    private Ingredient(Supplier<List<Item>> items) {
        this.items = items;
    }

    public static Ingredient m_43929_(ItemLike... items) {
        List<Item> list = Arrays.stream(items).map(ItemLike::m_5456_).toList();
        return new Ingredient(() -> list);
    }

    /** The tag's items are read when asked for, once the game's data has bound the tag. */
    public static Ingredient m_204132_(TagKey<Item> tag) {
        return new Ingredient(() -> ((ForgeRegistry<Item>) ForgeRegistries.ITEMS).getTag(tag));
    }

    public ItemStack[] m_43908_() {
        return items.get().stream().map(ItemStack::new).toArray(ItemStack[]::new);
    }

    public boolean m_43947_() {
        return items.get().isEmpty();
    }

    @Override
    public boolean test(ItemStack stack) {
        // An empty ingredient matches no stack here; Minecraft's matches an empty stack.
        return stack != null && !stack.m_41619_() && items.get().contains(stack.m_41720_());
    }
}
