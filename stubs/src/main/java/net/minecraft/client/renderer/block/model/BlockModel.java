// Stand-in for Minecraft's BlockModel (not the real class): only its GuiLight enum.
package net.minecraft.client.renderer.block.model;

public class BlockModel {
	public enum GuiLight { FRONT, SIDE }
}
