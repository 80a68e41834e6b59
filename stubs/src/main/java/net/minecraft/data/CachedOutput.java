// Stand-in for Minecraft's CachedOutput (not the real interface): where providers write files.
package net.minecraft.data;

public interface CachedOutput {
	void writeIfNeeded(java.nio.file.Path path, byte[] data) throws java.io.IOException;
}
