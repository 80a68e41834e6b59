/*
 * Adds FACE and LIT on top of FACING. Placed on a top or bottom face, it takes FLOOR or CEILING,
 * with FACING from the context. Placed on a side, it takes WALL, with FACING equal to the clicked
 * face. Using it writes the state back with LIT changed. getNorthShape builds a square plate from
 * halfSize and thickness for the current FACE, and the superclass turns that plate by FACING.
 * Because getNorthShape is overridden, the null shape supplier passed up is never read.
 */
package renmelio.housingjoint.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.VoxelShape;

import renmelio.housingjoint.port.HJCommonUtil;

/**
 * A square light plate made from a parent block, hanging on a floor, wall or ceiling; using it
 * switches it on and off.
 */
public class WallLightBlock extends DirectionalShapedBlock implements IParentedBlock
{
    public static final EnumProperty<AttachFace> FACE = BlockStateProperties.f_61376_;
    public static final BooleanProperty LIT = BlockStateProperties.f_61443_;
    private final Block parent;
    private final int halfSize;
    private final int thickness;

    /**
     * halfSize is half the plate's side and thickness its depth, both in pixels.
     */
    public WallLightBlock(BlockBehaviour.Properties properties, Block parent, int halfSize, int thickness)
    {
        super(properties, null);
        this.parent = parent;
        this.halfSize = halfSize;
        this.thickness = thickness;
        // A new state starts as a WALL plate that is not lit.
        this.m_49959_(this.m_49966_().m_61124_(FACE, AttachFace.WALL).m_61124_(LIT, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder)
    {
        super.m_7926_(builder);
        // super runs first, so FACING stays on the state next to FACE and LIT.
        builder.m_61104_(FACE, LIT);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context)
    {
        Direction face = context.m_43719_();
        if (face.m_122434_() == Direction.Axis.Y)
        {
            // Clicking the top of a block below gives FLOOR, and clicking the underside of a block
            // above gives CEILING.
            return this.m_49966_().m_61124_(FACE, face == Direction.UP ? AttachFace.FLOOR : AttachFace.CEILING).m_61124_(FACING, context.m_8125_());
        }
        // Worked example: clicking the north face of a block gives FACING NORTH. The north-facing
        // WALL plate lies at z 16 - thickness..16, against the clicked block to its south.
        return this.m_49966_().m_61124_(FACE, AttachFace.WALL).m_61124_(FACING, face);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit)
    {
        // Runs with no check of side, hand or player, and returns SUCCESS every time.
        level.m_7731_(pos, state.m_61122_(LIT), 3);
        return InteractionResult.SUCCESS;
    }

    @Override
    protected VoxelShape getNorthShape(BlockState state)
    {
        // Worked example: halfSize 4 gives from 4 and to 12, an 8-pixel square centred in the
        // block. With thickness 1, the floor plate spans y 0..1.
        int from = 8 - halfSize;
        int to = 8 + halfSize;
        return switch (state.m_61143_(FACE))
        {
            case FLOOR -> HJCommonUtil.boxShape(from, 0, from, to, thickness, to);
            case CEILING -> HJCommonUtil.boxShape(from, 16 - thickness, from, to, 16, to);
            // Facing north, it hangs on the wall to its south.
            case WALL -> HJCommonUtil.boxShape(from, from, 16 - thickness, to, to, 16);
        };
    }

    @Override
    public Block getParent()
    {
        return parent;
    }
}
