package renmelio.housingjoint.blocks;

import java.util.function.Supplier;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A thin floor that lies at the top or the bottom of its block space, as a slab does.
 */
public class FloorBlock extends DirectionalShapedBlock
{
    public static final BooleanProperty IS_TOP = BooleanProperty.m_61465_("is_top");
    private final Supplier<VoxelShape> top;
    private final Supplier<VoxelShape> bottom;

    public FloorBlock(BlockBehaviour.Properties properties, Supplier<VoxelShape> top, Supplier<VoxelShape> bottom)
    {
        // The bottom shape is handed up as well, but getNorthShape below always picks between the
        // two by IS_TOP.
        super(properties, bottom);
        this.top = top;
        this.bottom = bottom;
        // A new floor block lies at the bottom by default.
        this.m_49959_(this.m_49966_().m_61124_(IS_TOP, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder)
    {
        super.m_7926_(builder);
        builder.m_61104_(IS_TOP);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context)
    {
        // Under a ceiling, or clicked in the upper half of a side, it takes the top.
        Direction face = context.m_43719_();
        // For example, a side clicked at y 64.7 on a block at y 64 gives 0.7, so it takes the top;
        // 0.5 exactly stays at the bottom, and a click on a top face always gives the bottom.
        boolean isTop = face == Direction.DOWN || face != Direction.UP && context.m_43720_().f_82480_ - context.m_8083_().m_123342_() > 0.5D;
        return super.m_5573_(context).m_61124_(IS_TOP, isTop);
    }

    @Override
    protected VoxelShape getNorthShape(BlockState state)
    {
        // The chosen supplier is asked on every call.
        return (state.m_61143_(IS_TOP) ? top : bottom).get();
    }
}
