// Stand-in for the host (Minecraft 1.20.1 client, not served by any registry here): plain version of what the mod calls.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public abstract class AbstractClientPlayer extends Player {
    /**
     * Spawns at the origin, unlike the game's level spawn point.
     */
    protected AbstractClientPlayer(ClientLevel level, GameProfile profile) { super(level, BlockPos.f_121853_, 0.0F, profile); }

    private GameType gameMode() {
        PlayerInfo info = Minecraft.m_91087_().m_91403_().m_104949_(m_36316_().getId());
        return info == null ? null : info.m_105325_();
    }

    @Override
    public boolean m_5833_() { return gameMode() == GameType.SPECTATOR; }

    @Override
    public boolean m_7500_() { return gameMode() == GameType.CREATIVE; }
}
