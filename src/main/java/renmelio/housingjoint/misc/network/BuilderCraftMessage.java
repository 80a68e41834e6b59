/*
 * Carries a request to craft one item a given number of times. The server picks the first
 * HJBuildingBlocks.RECIPES entry whose item is the very same object, and crafts only if the whole
 * count passes that recipe's check.
 */
package renmelio.housingjoint.misc.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraftforge.event.network.CustomPayloadEvent;

import renmelio.housingjoint.blocks.HJBuildingBlocks;
import renmelio.housingjoint.port.DataTypes;
import renmelio.housingjoint.port.Recipe;

public class BuilderCraftMessage {
    private final Item item;
    private final int count;

    public BuilderCraftMessage(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public static void encode(BuilderCraftMessage msg, FriendlyByteBuf packetBuffer) {
        DataTypes.ITEM.write(packetBuffer, msg.item);
        DataTypes.INT.write(packetBuffer, msg.count);
    }

    /**
     * Fields are read in the same order encode writes them: item first, then count.
     */
    public static BuilderCraftMessage decode(FriendlyByteBuf packetBuffer) {
        return new BuilderCraftMessage(DataTypes.ITEM.read(packetBuffer), DataTypes.INT.read(packetBuffer));
    }

    public static void handle(BuilderCraftMessage message, CustomPayloadEvent.Context ctx) {
        ctx.enqueueWork(() -> {
            ServerPlayer player = ctx.getSender();
            if (player != null) {
                // Matching is by reference; if no entry matches, the request is dropped without
                // any reply.
                HJBuildingBlocks.RECIPES.stream().filter(p -> p.getItem() == message.item).findFirst().ifPresent(p -> {
                    Recipe recipe = p.getRecipe();
                    // The check covers the full count once, then craft runs count times, so a
                    // count of zero or less crafts nothing.
                    if (recipe.canCraft(player, p.getItem(), message.count)) {
                        for (int i = 0; i < message.count; i++) {
                            recipe.craft(player, p.getItem());
                        }
                    }
                });
            }
        });
        ctx.setPacketHandled(true);
    }
}
