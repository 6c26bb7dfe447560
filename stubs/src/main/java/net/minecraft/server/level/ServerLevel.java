// Stand-in for the host (Minecraft 1.20.1 / Forge, not served by any registry here): plain version of what the mod calls.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.raid.Raid;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.storage.DimensionDataStorage;

/** A server level: the server's game rules, raids, saved data, and particles sent to players (recorded). */
public class ServerLevel extends Level implements WorldGenLevel {
    private final MinecraftServer server;
    private final DimensionDataStorage dataStorage = new DimensionDataStorage();
    /** Stand-in: the raids in this level (getRaidAt finds the nearest within 96 blocks of its centre). */
    public final List<Raid> raids = new ArrayList<>();

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
        super(dimension, false);
        this.server = server;
        levelData.gameRules = server.m_129900_();
    }

    @Override
    public MinecraftServer m_7654_() {
        return server;
    }

    @Override
    public ServerLevel m_6018_() {
        return this;
    }

    public DimensionDataStorage m_8895_() {
        return dataStorage;
    }

    /** Stand-in entity tracking: who sees each entity (a player within the view distance of 10 chunks). */
    private final Map<Entity, Set<ServerPlayer>> seenBy = new HashMap<>();

    /** After the level tick, an entity starts being seen by players that came within range (startSeenByPlayer) and stops for those gone out of range, removed, or the entity itself removed (stopSeenByPlayer). */
    @Override
    public void tick() {
        super.tick();
        List<ServerPlayer> players = m_6907_();
        for (Entity e : entities)
            if (!(e instanceof ServerPlayer))
                seenBy.computeIfAbsent(e, k -> new HashSet<>());
        seenBy.entrySet().removeIf(en -> {
            Entity e = en.getKey();
            Set<ServerPlayer> seen = en.getValue();
            boolean here = !e.m_213877_() && e.m_9236_() == this;
            for (ServerPlayer p : players) {
                // One 160-block range for all entities; Minecraft also caps it by each entity
                // type's tracking range.
                boolean near = here && e.m_20280_(p) <= 160 * 160;
                if (near && seen.add(p))
                    e.m_6457_(p);
                else if (!near && seen.remove(p))
                    e.m_6452_(p);
            }
            for (ServerPlayer p : new ArrayList<>(seen))
                if (!players.contains(p) && seen.remove(p))
                    e.m_6452_(p);
            return !here;
        });
    }

    /** addNewPlayer: adds the player like any entity (EntityJoinLevelEvent included). */
    public void m_8834_(ServerPlayer player) {
        m_7967_(player);
    }

    @Override
    public List<ServerPlayer> m_6907_() {
        List<ServerPlayer> players = new ArrayList<>();
        for (Entity e : entities)
            if (e instanceof ServerPlayer p && !p.m_213877_())
                players.add(p);
        return players;
    }

    @Nullable
    public Entity m_8791_(UUID uuid) {
        return standInEntity(uuid);
    }

    @Nullable
    public Raid m_8832_(BlockPos pos) {
        Raid nearest = null;
        double best = 96 * 96;
        for (Raid raid : raids) {
            double d = raid.m_37780_().m_123331_(pos);
            if (d < best) {
                best = d;
                nearest = raid;
            }
        }
        return nearest;
    }

    /** Records the particles once for every player of the level; answers how many players they went to. */
    public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(new Particle(type, x, y, z, count, dx, dy, dz, speed, null));
        // Counts every player; Minecraft counts only those within 32 blocks.
        return m_6907_().size();
    }

    public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        return m_8767_(type, x, y, z, count, dx, dy, dz, speed);
    }

    /** Records the particles as sent to one player. */
    public <T extends ParticleOptions> boolean m_8624_(ServerPlayer player, T type, boolean longDistance, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(new Particle(type, x, y, z, count, dx, dy, dz, speed, player));
        // Always true here; Minecraft gives false beyond 32 blocks (512 with longDistance) or in
        // another level.
        return true;
    }
}
