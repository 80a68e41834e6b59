/*
 * Builds the mod's one network channel during common setup and registers BuilderCraftMessage on
 * it, with its encoder, its decoder and a handler run on the main thread.
 */
package renmelio.housingjoint.misc.network;

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.ChannelBuilder;
import net.minecraftforge.network.SimpleChannel;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class HJPackets {
    private static final int PROTOCOL_VERSION = 7414;
    /**
     * Stays null until registerAll has run, so nothing can be sent on it before common setup.
     */
    public static SimpleChannel INSTANCE = null;

    @SubscribeEvent
    public static void registerAll(final FMLCommonSetupEvent event) {
        INSTANCE = ChannelBuilder.named("housingjoint:main")
                .networkProtocolVersion(PROTOCOL_VERSION)
                .simpleChannel()
                .messageBuilder(BuilderCraftMessage.class)
                .encoder(BuilderCraftMessage::encode)
                .decoder(BuilderCraftMessage::decode)
                .consumerMainThread(BuilderCraftMessage::handle)
                .add();
    }
}
