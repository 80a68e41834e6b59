// Stand-in for Minecraft's Property (not the real class): a named block or fluid state property and its values.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;

/**
 * Equality here is identity; Minecraft's Property compares class and name.
 */
public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final Class<T> clazz;

    protected Property(String name, Class<T> clazz) {
        this.name = name;
        this.clazz = clazz;
    }

    public String m_61708_() {
        return name;
    }

    public Class<T> m_61709_() {
        return clazz;
    }

    public abstract Collection<T> m_6908_();

    /** The value's name, as blockstate files write it. */
    public abstract String m_6940_(T value);

    @Override
    public String toString() {
        return name;
    }
}
