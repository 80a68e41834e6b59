// Stand-in for Minecraft's ConcretePowderBlock (not the real class): powder that knows the concrete it sets into.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class ConcretePowderBlock extends Block {
    public ConcretePowderBlock(Block concrete, BlockBehaviour.Properties properties) {
        // Ignores concrete; Minecraft keeps its state.
        super(properties);
    }
}
