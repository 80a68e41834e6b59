// Stand-in for Minecraft's HolderLookup (not the real interface): only the Provider type tag providers get.
package net.minecraft.core;

public interface HolderLookup<T> {
	interface Provider {
	}
}
