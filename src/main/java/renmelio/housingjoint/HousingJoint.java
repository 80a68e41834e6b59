/*
 * Starts the mod. The constructor queues the block items and then attaches the block, item, fluid
 * and tab registers to the mod bus. gatherData is a static listener on that bus and adds five
 * providers to the generator. The block state and English lang providers are added only when the
 * event includes client data. The recipe provider and the block and fluid tag providers are added
 * only when it includes server data, and both tag providers share the event's lookup future.
 */
package renmelio.housingjoint;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import renmelio.housingjoint.blocks.HJBuildingBlocks;
import renmelio.housingjoint.events.data.BlockStateDataProvider;
import renmelio.housingjoint.events.data.RecipeDataProvider;
import renmelio.housingjoint.events.data.lang.LangDataProviderENUS;
import renmelio.housingjoint.events.data.tags.HJBlockTagsProvider;
import renmelio.housingjoint.events.data.tags.HJFluidTagsProvider;
import renmelio.housingjoint.fluids.HJFluids;
import renmelio.housingjoint.port.HJItemGroups;

/**
 * The mod's start: queues every block item, then hands the registers to the mod bus.
 */
@Mod("housingjoint")
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class HousingJoint
{
    public HousingJoint()
    {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        // The items have to be queued before ITEMS is attached to the bus, so they are already on
        // the register when it is handed over.
        HJBuildingBlocks.registerAllItems();
        HJBuildingBlocks.BLOCKS.register(bus);
        HJBuildingBlocks.ITEMS.register(bus);
        HJFluids.FLUIDS.register(bus);
        HJItemGroups.TABS.register(bus);
    }

    /**
     * Static because the class is registered on the mod bus as a type, and registering a type only
     * picks up static listeners.
     */
    @SubscribeEvent
    public static void gatherData(GatherDataEvent event)
    {
        DataGenerator generator = event.getGenerator();
        PackOutput output = generator.getPackOutput();
        ExistingFileHelper helper = event.getExistingFileHelper();
        CompletableFuture<HolderLookup.Provider> lookup = event.getLookupProvider();
        generator.addProvider(event.includeClient(), new BlockStateDataProvider(output, helper));
        generator.addProvider(event.includeClient(), new LangDataProviderENUS(output));
        generator.addProvider(event.includeServer(), new RecipeDataProvider(output));
        generator.addProvider(event.includeServer(), new HJBlockTagsProvider(output, lookup, helper));
        generator.addProvider(event.includeServer(), new HJFluidTagsProvider(output, lookup, helper));
    }
}
