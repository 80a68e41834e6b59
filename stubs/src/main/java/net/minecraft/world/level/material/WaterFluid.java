// Stand-in for Minecraft's WaterFluid (not the real class): only the base that water-like fluids extend.
package net.minecraft.world.level.material;

public abstract class WaterFluid extends FlowingFluid {
}
