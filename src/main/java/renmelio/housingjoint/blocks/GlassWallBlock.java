package renmelio.housingjoint.blocks;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A full-height pane of glass, one pixel thick, across the middle of the block.
 */
public class GlassWallBlock extends DirectionalShapedBlock
{
    public GlassWallBlock(BlockBehaviour.Properties properties)
    {
        // z 7.5 to 8.5 puts the one pixel on the block's middle.
        super(properties, 0, 0, 7.5, 16, 16, 8.5);
    }
}
