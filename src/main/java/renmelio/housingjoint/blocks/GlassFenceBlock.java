package renmelio.housingjoint.blocks;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A thin glass pane across the middle of the block, height pixels high.
 */
public class GlassFenceBlock extends DirectionalShapedBlock
{
    public GlassFenceBlock(BlockBehaviour.Properties properties, int height)
    {
        // The pane is two pixels thick, from z 7 to 9, and height is counted in pixels from the
        // floor.
        super(properties, 0, 0, 7, 16, height, 9);
    }
}
