// Stand-in for Minecraft's SlabType (not the real enum): where a slab sits.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.util.StringRepresentable;

public enum SlabType implements StringRepresentable {
    TOP, BOTTOM, DOUBLE;

    @Override
    public String m_7912_() {
        return name().toLowerCase();
    }
}
