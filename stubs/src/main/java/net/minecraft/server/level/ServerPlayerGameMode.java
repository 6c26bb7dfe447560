// Stand-in for the host (Minecraft 1.20.1 / Forge, not served by any registry here): plain version of what the mod calls.
package net.minecraft.server.level;

import net.minecraft.world.level.GameType;

public class ServerPlayerGameMode {
    private GameType gameType = GameType.SURVIVAL;

    public GameType m_9290_() {
        return gameType;
    }

    public GameType getGameModeForPlayer() {
        return m_9290_();
    }

    public boolean m_143473_(GameType type) {
        if (type == gameType)
            return false;
        // Abilities stay unchanged here, unlike Minecraft.
        gameType = type;
        return true;
    }
}
