/*
 * Adds a fixed parent block to a DirectionalShapedBlock and returns it from getParent. The shape
 * goes to the superclass unchanged, as a pixel box or as a Lazy supplier. In the Lazy form the
 * shape is built once and reused, instead of being rebuilt on each request.
 */
package renmelio.housingjoint.blocks;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.util.Lazy;

/**
 * A directional shaped block made from a parent block.
 */
public class DirectionalShapedParentBlock extends DirectionalShapedBlock implements IParentedBlock
{
    /**
     * Set once, in either constructor, and returned as it is.
     */
    private final Block parent;

    public DirectionalShapedParentBlock(BlockBehaviour.Properties properties, Block parent, double x1, double y1, double z1, double x2, double y2, double z2)
    {
        super(properties, x1, y1, z1, x2, y2, z2);
        this.parent = parent;
    }

    public DirectionalShapedParentBlock(BlockBehaviour.Properties properties, Block parent, Lazy<VoxelShape> shape)
    {
        super(properties, shape);
        this.parent = parent;
    }

    @Override
    public Block getParent()
    {
        return parent;
    }
}
