// Stand-in for Minecraft's Fluid (not the real class): a fluid with its states, bucket and block.
package net.minecraft.world.level.material;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraftforge.fluids.FluidType;

public abstract class Fluid {
    protected final StateDefinition<Fluid, FluidState> f_76107_;
    private final FluidState defaultFluidState;

    protected Fluid() {
        StateDefinition.Builder<Fluid, FluidState> builder = new StateDefinition.Builder<>(this);
        this.m_7180_(builder);
        this.f_76107_ = builder.m_61101_(FluidState::new);
        this.defaultFluidState = f_76107_.m_61090_();
    }

    protected void m_7180_(StateDefinition.Builder<Fluid, FluidState> builder) {
    }

    public final FluidState m_76145_() {
        return defaultFluidState;
    }

    public abstract Item m_6859_();

    public abstract BlockState m_5804_(FluidState state);

    public boolean m_6212_(Fluid fluid) {
        return fluid == this;
    }

    public abstract boolean m_7444_(FluidState state);

    public abstract int m_7430_(FluidState state);

    public abstract FluidType getFluidType();
}
