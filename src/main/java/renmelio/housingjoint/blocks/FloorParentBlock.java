/*
 * Pairs a FloorBlock's top and bottom shapes with a parent block that getParent returns. Placement
 * and the choice of shape stay with FloorBlock.
 */
package renmelio.housingjoint.blocks;

import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A floor block made from a parent block.
 */
public class FloorParentBlock extends FloorBlock implements IParentedBlock
{
    private final Block parent;

    public FloorParentBlock(BlockBehaviour.Properties properties, Block parent, Supplier<VoxelShape> top, Supplier<VoxelShape> bottom)
    {
        super(properties, top, bottom);
        this.parent = parent;
    }

    @Override
    public Block getParent()
    {
        return parent;
    }
}
