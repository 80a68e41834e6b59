// Stand-in for Minecraft's PackOutput (not the real class): the output folder of a data run.
package net.minecraft.data;

public class PackOutput {
	private final java.nio.file.Path folder;

	public PackOutput(java.nio.file.Path folder) { this.folder = folder; }
	// root/namespace/kind/path.json, as the real path providers give.
	public java.nio.file.Path json(String root, String kind, net.minecraft.resources.ResourceLocation id) { return folder.resolve(root + "/" + id.m_135827_() + "/" + kind + "/" + id.m_135815_() + ".json"); }
}
