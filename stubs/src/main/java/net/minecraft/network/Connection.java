// Stand-in for Minecraft's Connection (not the real class): only the host-side hook `serverPlayer`, the integrated server's player at the other end of the client's connection, which the host sets.
package net.minecraft.network;

import net.minecraft.server.level.ServerPlayer;

public class Connection {
    public static ServerPlayer serverPlayer;
}
