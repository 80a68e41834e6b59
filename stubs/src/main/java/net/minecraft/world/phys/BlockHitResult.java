// Stand-in for Minecraft's BlockHitResult (not the real class): where and on which face a block was hit.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockHitResult {
    private final Vec3 location;
    private final Direction direction;
    private final BlockPos blockPos;

    /**
     * The inside flag is dropped here; Minecraft keeps it for isInside().
     */
    public BlockHitResult(Vec3 location, Direction direction, BlockPos blockPos, boolean inside) {
        this.location = location;
        this.direction = direction;
        this.blockPos = blockPos;
    }

    public Vec3 m_82450_() {
        return location;
    }

    public Direction m_82434_() {
        return direction;
    }

    public BlockPos m_82425_() {
        return blockPos;
    }
}
