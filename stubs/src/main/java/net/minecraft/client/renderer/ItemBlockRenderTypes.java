// Stand-in for Forge's patched ItemBlockRenderTypes (not the real class): keeps the layer set for each block and fluid.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;

public class ItemBlockRenderTypes {
    private static final Map<Object, RenderType> LAYERS = new HashMap<>();

    public static void setRenderLayer(Block block, RenderType type) {
        LAYERS.put(block, type);
    }

    public static void setRenderLayer(Fluid fluid, RenderType type) {
        LAYERS.put(fluid, type);
    }

    // The game gives solid for a block never set; here that is null.
    public static RenderType m_109282_(BlockState state) {
        return LAYERS.get(state.m_60734_());
    }

    // The game gives solid for a fluid never set; here that is null.
    public static RenderType m_109287_(FluidState state) {
        return LAYERS.get(state.m_76152_());
    }
}
