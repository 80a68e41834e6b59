package renmelio.housingjoint.blocks;

import net.minecraft.world.level.block.Block;

/**
 * A block made from another block, whose look and name it takes.
 */
public interface IParentedBlock
{
    Block getParent();

    /**
     * This is only for implementers that extend Block; any other class fails the cast.
     */
    default Block getBlock()
    {
        return (Block) this;
    }
}
