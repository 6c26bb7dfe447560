// Stand-in for the host (Minecraft 1.20.1 / Forge, not served by any registry here): plain version of what the mod calls.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

/** The players on the server; broadcast system messages are recorded. */
public class PlayerList {
    public final List<Component> broadcastMessages = new ArrayList<>();
    private final List<ServerPlayer> players = new ArrayList<>();

    public PlayerList(MinecraftServer server) {
    }

    /** Stand-in for placeNewPlayer's bookkeeping. */
    public void addPlayer(ServerPlayer player) {
        if (!players.contains(player))
            players.add(player);
    }

    public List<ServerPlayer> m_11314_() {
        return players;
    }

    public void m_240416_(Component message, boolean overlay) {
        // Overlay ignored; no player receives it, unlike Minecraft.
        broadcastMessages.add(message);
    }
}
