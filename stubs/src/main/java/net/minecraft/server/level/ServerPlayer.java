// Stand-in for Minecraft's ServerPlayer (not the real class): the server's player, with its game mode.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    private GameType gameMode = GameType.SURVIVAL;

    public ServerPlayer(Level level) {
        super(level);
    }

    public boolean m_143403_(GameType gameMode) {
        this.gameMode = gameMode;
        this.m_150110_().f_35937_ = gameMode == GameType.CREATIVE;
        // Always true; the game returns false when the mode is unchanged.
        return true;
    }

    @Override
    public boolean m_7500_() {
        return gameMode == GameType.CREATIVE;
    }

    @Override
    public boolean m_5833_() {
        return gameMode == GameType.SPECTATOR;
    }
}
