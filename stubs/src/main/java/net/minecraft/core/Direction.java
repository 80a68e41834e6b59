// Stand-in for Minecraft's Direction (not the real enum): the six directions, their axes and steps.
package net.minecraft.core;

import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

import org.joml.Vector3f;

import net.minecraft.util.StringRepresentable;

public enum Direction implements StringRepresentable {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    private final int x;
    private final int y;
    private final int z;

    Direction(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Direction m_122424_() {
        return switch (this) {
            case DOWN -> UP;
            case UP -> DOWN;
            case NORTH -> SOUTH;
            case SOUTH -> NORTH;
            case WEST -> EAST;
            case EAST -> WEST;
        };
    }

    public Axis m_122434_() {
        return x != 0 ? Axis.X : y != 0 ? Axis.Y : Axis.Z;
    }

    /** Horizontal index: south 0, west 1, north 2, east 3; -1 for up and down. */
    public int m_122416_() {
        return List.of(SOUTH, WEST, NORTH, EAST).indexOf(this);
    }

    public static Direction m_122407_(int index) {
        // The game takes the absolute remainder, so -1 gives WEST there, while floorMod here gives
        // EAST; indices 0 and above match.
        return List.of(SOUTH, WEST, NORTH, EAST).get(Math.floorMod(index, 4));
    }

    public float m_122435_() {
        return (m_122416_() & 3) * 90;
    }

    /** The horizontal direction that a yaw in degrees looks along. */
    public static Direction m_122364_(double yaw) {
        return m_122407_((int) Math.floor(yaw / 90.0D + 0.5D));
    }

    public int m_122429_() {
        return x;
    }

    public int m_122430_() {
        return y;
    }

    public int m_122431_() {
        return z;
    }

    public Vector3f m_253071_() {
        return new Vector3f(x, y, z);
    }

    @Override
    public String m_7912_() {
        return name().toLowerCase();
    }

    public enum Axis {
        X, Y, Z
    }

    public enum Plane implements Predicate<Direction>, Iterable<Direction> {
        HORIZONTAL(NORTH, EAST, SOUTH, WEST), VERTICAL(UP, DOWN);

        private final List<Direction> faces;

        Plane(Direction... faces) {
            this.faces = List.of(faces);
        }

        @Override
        public boolean test(Direction direction) {
            return faces.contains(direction);
        }

        @Override
        public Iterator<Direction> iterator() {
            return faces.iterator();
        }
    }
}
