/*
 * Gives a block a horizontal FACING, set at placement from the placing context. Its shape is
 * worked out from a north-facing pixel shape. getNorthShape supplies that unturned shape and is
 * the hook that subclasses override. getShape turns each box of it a quarter turn at a time, and
 * m_5940_ passes in the state's own FACING. Nothing here caches a result: the supplier is called
 * again, and the boxes turned again, on every shape request.
 */
package renmelio.housingjoint.blocks;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import renmelio.housingjoint.port.HJCommonUtil;

/**
 * A block facing a horizontal direction, whose shape is given in pixels as it stands facing north
 * and is turned with its facing.
 */
public class DirectionalShapedBlock extends Block
{
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * May be null when a subclass overrides getNorthShape, since that method is the only one that
     * reads it.
     */
    private final Supplier<VoxelShape> shape;

    public DirectionalShapedBlock(BlockBehaviour.Properties properties, double x1, double y1, double z1, double x2, double y2, double z2)
    {
        // The box is built inside the supplier, so it is made afresh each time the shape is asked
        // for.
        this(properties, () -> HJCommonUtil.boxShape(x1, y1, z1, x2, y2, z2));
    }

    public DirectionalShapedBlock(BlockBehaviour.Properties properties, Supplier<VoxelShape> shape)
    {
        super(properties);
        this.shape = shape;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder)
    {
        builder.m_61104_(FACING);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context)
    {
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    /**
     * The shape in pixels for this state, facing north.
     */
    protected VoxelShape getNorthShape(BlockState state)
    {
        return shape.get();
    }

    /**
     * The state's shape turned to the given direction, in block units (0 to 1).
     */
    public VoxelShape getShape(BlockState state, Direction direction)
    {
        // Each quarter turn clockwise seen from above takes (x, z) to (16 - z, x).
        int turns = Math.floorMod(direction.m_122416_() - Direction.NORTH.m_122416_(), 4);
        // The turned boxes are added to a shape that starts from m_83040_.
        VoxelShape turned = Shapes.m_83040_();
        for (AABB box : getNorthShape(state).m_83299_())
        {
            double x1 = box.f_82288_, z1 = box.f_82290_, x2 = box.f_82291_, z2 = box.f_82293_;
            for (int i = 0; i < turns; i++)
            {
                // Worked example: a box with x 0..16 and z 7..9, turned once, becomes x from 9 to
                // 7 and z 0..16. The y bounds never change, because every turn is about the
                // vertical axis.
                double nx1 = 16 - z1, nx2 = 16 - z2;
                z1 = x1;
                z2 = x2;
                x1 = nx1;
                x2 = nx2;
            }
            // min and max put back the order that a turn swaps, so the box above becomes x 7..9.
            turned = Shapes.m_83110_(turned, Block.m_49796_(Math.min(x1, x2), box.f_82289_, Math.min(z1, z2), Math.max(x1, x2), box.f_82292_, Math.max(z1, z2)));
        }
        return turned;
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context)
    {
        // The turn comes from this state's own FACING.
        return getShape(state, state.m_61143_(FACING));
    }
}
