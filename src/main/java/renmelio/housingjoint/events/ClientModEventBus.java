/*
 * Registers client-only mod-bus setup that gives the builders table, the void water block and
 * fluids, and the glass fence and wall blocks one shared render type. Forge calls it once when
 * client setup runs.
 */
package renmelio.housingjoint.events;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import renmelio.housingjoint.blocks.HJBuildingBlocks;
import renmelio.housingjoint.fluids.HJFluids;

@Mod.EventBusSubscriber(value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClientModEventBus {
    @SubscribeEvent
    public static void clientSetup(FMLClientSetupEvent event) {
        // The render-layer table is not safe to change from the parallel setup threads, so
        // enqueueWork runs this on the main thread after setup finishes.
        event.enqueueWork(() -> {
            ItemBlockRenderTypes.setRenderLayer(HJBuildingBlocks.VOID_WATER.get(), RenderType.m_110466_());
            ItemBlockRenderTypes.setRenderLayer(HJFluids.VOID_WATER.get(), RenderType.m_110466_());
            ItemBlockRenderTypes.setRenderLayer(HJFluids.FLOWING_VOID_WATER.get(), RenderType.m_110466_());
            ItemBlockRenderTypes.setRenderLayer(HJBuildingBlocks.BUILDERS_TABLE.get(), RenderType.m_110466_());
            ItemBlockRenderTypes.setRenderLayer(HJBuildingBlocks.GLASS_FENCE.get(), RenderType.m_110466_());
            ItemBlockRenderTypes.setRenderLayer(HJBuildingBlocks.GLASS_FENCE_TALL.get(), RenderType.m_110466_());
            ItemBlockRenderTypes.setRenderLayer(HJBuildingBlocks.GLASS_WALL.get(), RenderType.m_110466_());
            ItemBlockRenderTypes.setRenderLayer(HJBuildingBlocks.GLASS_TRIG_WALL.get(), RenderType.m_110466_());
            ItemBlockRenderTypes.setRenderLayer(HJBuildingBlocks.GLASS_TRIG_WALL_FLIPPED.get(), RenderType.m_110466_());
        });
    }
}
