package renmelio.housingjoint.blocks;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import renmelio.housingjoint.port.HJCommonUtil;

/**
 * A triangular glass pane, one pixel thick, rising one pixel a column from west to east; the
 * flipped one is its mirror image and rises from east to west.
 */
public class GlassTrigWallBlock extends DirectionalShapedBlock
{
    public GlassTrigWallBlock(BlockBehaviour.Properties properties, boolean flipped)
    {
        super(properties, () ->
        {
            VoxelShape shape = Shapes.m_83040_();
            // There are sixteen columns, each one pixel wide, and column i is i + 1 pixels high,
            // so column 0 is 1 high and column 15 is 16; when flipped, column i stands at x 15 -
            // i.
            for (int i = 0; i < 16; i++)
            {
                int x = flipped ? 15 - i : i;
                shape = Shapes.m_83110_(shape, HJCommonUtil.boxShape(x, 0, 7.5, x + 1, i + 1, 8.5));
            }
            return shape;
        });
    }
}
