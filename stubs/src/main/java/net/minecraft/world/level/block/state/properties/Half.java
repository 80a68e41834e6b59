// Stand-in for Minecraft's Half (not the real enum): which half of a block a stair or trapdoor takes.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.util.StringRepresentable;

public enum Half implements StringRepresentable {
    TOP, BOTTOM;

    @Override
    public String m_7912_() {
        return name().toLowerCase();
    }
}
