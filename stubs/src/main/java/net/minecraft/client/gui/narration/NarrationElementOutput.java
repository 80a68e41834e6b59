// Stand-in for Minecraft's NarrationElementOutput (not the real interface): a marker, as nothing narrates here.
package net.minecraft.client.gui.narration;

public interface NarrationElementOutput {
}
