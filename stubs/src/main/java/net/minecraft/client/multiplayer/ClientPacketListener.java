// Stand-in for the host (Minecraft 1.20.1 client, not served by any registry here): plain version of what the mod calls.
package net.minecraft.client.multiplayer;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** No network: the tab list is a plain map the host or a run fills. */
public class ClientPacketListener {
    public final Map<UUID, PlayerInfo> playerInfoMap = new HashMap<>();

    public PlayerInfo m_104949_(UUID id) { return playerInfoMap.get(id); }

    public PlayerInfo getPlayerInfo(UUID id) { return m_104949_(id); }
}
