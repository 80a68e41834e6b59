// Stand-in for Minecraft's FlowingFluid (not the real class): a fluid with a source and a flowing form.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public abstract class FlowingFluid extends Fluid {
    public static final BooleanProperty f_75947_ = BlockStateProperties.FALLING;
    public static final IntegerProperty f_75948_ = BlockStateProperties.LEVEL_FLOWING;

    public abstract Fluid m_5615_();

    public abstract Fluid m_5613_();

    @Override
    protected void m_7180_(StateDefinition.Builder<Fluid, FluidState> builder) {
        builder.m_61104_(f_75947_);
    }

    /** The block's level for a fluid state: 0 for a source, 8 minus the amount when flowing, plus 8 when falling. */
    public static int m_76092_(FluidState state) {
        if (state.m_76170_()) {
            return 0;
        }
        return 8 - Math.min(state.m_76186_(), 8) + (state.m_61143_(f_75947_) ? 8 : 0);
    }
}
