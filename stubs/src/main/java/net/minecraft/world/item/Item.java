// Stand-in for Minecraft's Item (not the real class): an item with its properties and name.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
    public static final Map<Block, Item> f_41373_ = new HashMap<>();
    private final int maxStackSize;
    private final Rarity rarity;
    private final Item craftingRemainingItem;

    public Item(Properties properties) {
        this.maxStackSize = properties.maxStackSize;
        this.rarity = properties.rarity;
        this.craftingRemainingItem = properties.craftingRemainingItem;
    }

    @Override
    public Item m_5456_() {
        return this;
    }

    public int m_41459_() {
        return maxStackSize;
    }

    public Rarity m_41460_(ItemStack stack) {
        // The stack is ignored here, unlike Minecraft, where an enchanted stack raises common and
        // uncommon to rare and rare to epic.
        return rarity;
    }

    public boolean hasCraftingRemainingItem(ItemStack stack) {
        return craftingRemainingItem != null;
    }

    public ItemStack getCraftingRemainingItem(ItemStack stack) {
        return craftingRemainingItem == null ? ItemStack.f_41583_ : new ItemStack(craftingRemainingItem);
    }

    public boolean m_5812_(ItemStack stack) {
        // Always false in this stub, unlike Minecraft, which gives the enchantment glint to any
        // enchanted stack.
        return false;
    }

    public String m_5524_() {
        ResourceLocation key = ForgeRegistries.ITEMS.getKey(this);
        return "item." + key.m_135827_() + "." + key.m_135815_();
    }

    public String m_5671_(ItemStack stack) {
        return m_5524_();
    }

    public Component m_7626_(ItemStack stack) {
        return Component.m_237115_(m_5671_(stack));
    }

    @Override
    public String toString() {
        return String.valueOf(ForgeRegistries.ITEMS.getKey(this));
    }

    public static class Properties {
        int maxStackSize = 64;
        Rarity rarity = Rarity.COMMON;
        Item craftingRemainingItem;

        public Properties m_41487_(int size) {
            this.maxStackSize = size;
            return this;
        }

        public Properties m_41497_(Rarity rarity) {
            this.rarity = rarity;
            return this;
        }

        public Properties m_41495_(Item remainder) {
            this.craftingRemainingItem = remainder;
            return this;
        }
    }
}
