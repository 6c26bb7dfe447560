// Stand-in for the host (Minecraft 1.20.1, not served by any registry here): plain version of what the mod calls.
package net.minecraft.world.entity.raid;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;

/** A raid at a centre: its raiders by wave and whether it is still going on. */
public class Raid {
    private final int id;
    private final ServerLevel level;
    private final BlockPos center;
    private final Map<Integer, Set<Raider>> groupRaiderMap = new HashMap<>();
    private int groupsSpawned;
    private boolean active = true;

    public Raid(int id, ServerLevel level, BlockPos center) {
        this.id = id;
        this.level = level;
        this.center = center;
    }

    public BlockPos m_37780_() { return center; }
    public boolean m_37782_() { return active; }
    public void m_37774_() { active = false; }
    public int m_37771_() { return groupsSpawned; }
    public void standInSetGroupsSpawned(int groupsSpawned) { this.groupsSpawned = groupsSpawned; }

    /**
     * Only records and places the raider; Minecraft also buffs it and adds it to the level.
     */
    public void m_37713_(int wave, Raider raider, BlockPos pos, boolean recruited) {
        groupRaiderMap.computeIfAbsent(wave, w -> new LinkedHashSet<>()).add(raider);
        raider.m_37851_(this);
        raider.m_37842_(wave);
        if (!recruited && pos != null)
            raider.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_() + 1.0, pos.m_123343_() + 0.5, raider.m_146908_(), 0);
    }

    public Set<Raider> m_150221_() {
        Set<Raider> all = new HashSet<>();
        groupRaiderMap.values().forEach(all::addAll);
        return all;
    }
}
