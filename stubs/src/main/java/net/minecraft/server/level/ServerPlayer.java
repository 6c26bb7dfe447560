// Stand-in for the host (Minecraft 1.20.1 / Forge, not served by any registry here): plain version of what the mod calls.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;

/** A player on the server: its connection (records packets), game mode, advancements, and moves between levels. */
public class ServerPlayer extends Player {
    public final MinecraftServer f_8924_;
    public final ServerGamePacketListenerImpl f_8906_;
    public final ServerGamePacketListenerImpl connection;
    public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode();
    public final ServerPlayerGameMode gameMode = f_8941_;
    private final PlayerAdvancements advancements = new PlayerAdvancements(this);

    public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
        super(level, BlockPos.f_121853_, 0, profile);
        this.f_8924_ = server;
        this.f_8906_ = new ServerGamePacketListenerImpl(server, this);
        this.connection = f_8906_;
    }

    public PlayerAdvancements m_8960_() {
        return advancements;
    }

    public boolean m_143403_(GameType type) {
        return f_8941_.m_143473_(type);
    }

    @Override
    public boolean m_5833_() {
        return f_8941_.m_9290_() == GameType.SPECTATOR;
    }

    @Override
    public boolean m_7500_() {
        return f_8941_.m_9290_() == GameType.CREATIVE;
    }

    /** Moves the player into the level (leaving its old one, joining the new one) and to the position. */
    public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
        // Only moves the entity between the levels' lists and sets its position. No packets are
        // sent and no dimension-change events fire, unlike Minecraft.
        Level old = m_9236_();
        if (old != level) {
            old.entities.remove(this);
            level.m_7967_(this);
        }
        m_7678_(x, y, z, yRot, xRot);
    }

    public void teleportTo(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
        m_8999_(level, x, y, z, yRot, xRot);
    }
}
