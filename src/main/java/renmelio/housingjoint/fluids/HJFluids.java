/*
 * Registers a void water fluid pair under "housingjoint": Source and Flowing subclasses of one
 * abstract class built on vanilla WaterFluid. The shared class links each form to the other
 * registry entry, to the void water bucket and to the void water block in HJBuildingBlocks. Those
 * entries are read through get(), so they must exist before the game calls these methods. FLUIDS
 * only creates its entries once it is registered on a mod event bus.
 */
package renmelio.housingjoint.fluids;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.WaterFluid;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import renmelio.housingjoint.blocks.HJBuildingBlocks;

public class HJFluids
{
    public static final DeferredRegister<Fluid> FLUIDS = DeferredRegister.create(ForgeRegistries.FLUIDS, "housingjoint");

    abstract static class VoidWaterFluid extends WaterFluid
    {
        public FluidType getFluidType() {
            // Reuses Forge's water type, so void water takes water's FluidType properties.
            return ForgeMod.WATER_TYPE.get();
        }

        @Override
        public Fluid m_5615_() {
            return FLOWING_VOID_WATER.get();
        }

        @Override
        public Fluid m_5613_() {
            return VOID_WATER.get();
        }

        @Override
        public Item m_6859_() {
            return HJBuildingBlocks.VOID_WATER_BUCKET.get();
        }

        @Override
        public BlockState m_5804_(FluidState state) {
            return HJBuildingBlocks.VOID_WATER.get().m_49966_().m_61124_(LiquidBlock.f_54688_, m_76092_(state));
        }

        @Override
        public boolean m_6212_(Fluid fluid) {
            // Treats the two void water forms as the same fluid as each other; vanilla water is
            // not in this check.
            return fluid == VOID_WATER.get() || fluid == FLOWING_VOID_WATER.get();
        }

        public static class Flowing extends VoidWaterFluid
        {
            @Override
            protected void m_7180_(StateDefinition.Builder<Fluid, FluidState> builder) {
                super.m_7180_(builder);
                // Adds f_75948_ on top of the inherited properties so each flowing state stores
                // its own value, which m_7430_ reads back.
                builder.m_61104_(f_75948_);
            }

            @Override
            public int m_7430_(FluidState state) {
                return state.m_61143_(f_75948_);
            }

            @Override
            public boolean m_7444_(FluidState state) {
                return false;
            }
        }

        public static class Source extends VoidWaterFluid
        {
            @Override
            public int m_7430_(FluidState state) {
                // The source registers no extra property, so it returns the fixed value 8 instead
                // of reading one from the state.
                return 8;
            }

            @Override
            public boolean m_7444_(FluidState state) {
                return true;
            }
        }
    }

    /**
     * Each supplier constructs its fluid only when the register fires, so the references inside
     * VoidWaterFluid are resolved later through get().
     */
    public static final RegistryObject<FlowingFluid> FLOWING_VOID_WATER = FLUIDS.register("flowing_void_water", () -> new VoidWaterFluid.Flowing());
    public static final RegistryObject<FlowingFluid> VOID_WATER = FLUIDS.register("void_water", () -> new VoidWaterFluid.Source());
}
