// Stand-in for the host (Minecraft 1.20.1 client, not served by any registry here): plain version of what the mod calls.
package net.minecraft.client.multiplayer;

import com.mojang.authlib.GameProfile;
import net.minecraft.world.level.GameType;

public class PlayerInfo {
    private final GameProfile profile;
    private GameType gameMode = GameType.SURVIVAL;

    public PlayerInfo(GameProfile profile) { this.profile = profile; }

    public GameType m_105325_() { return gameMode; }

    public GameType getGameMode() { return m_105325_(); }

    public void m_105317_(GameType gameMode) { this.gameMode = gameMode; }
}
