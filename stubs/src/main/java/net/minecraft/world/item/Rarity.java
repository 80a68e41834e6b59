// Stand-in for Minecraft's Rarity (not the real enum): how rare an item is shown.
package net.minecraft.world.item;

public enum Rarity {
    COMMON, UNCOMMON, RARE, EPIC
}
