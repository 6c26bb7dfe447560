// Stand-in for the host (Minecraft 1.20.1 / Forge, not served by any registry here): plain version of what the mod calls.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.Commands;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.LogicalSide;

/**
 * The server: overworld, nether and end, one set of game rules, the player list, commands and advancements. tick()
 * posts ServerTickEvent START, ticks each level between LevelTickEvent START and END, then posts ServerTickEvent END.
 */
public class MinecraftServer implements CommandSource {
    private static MinecraftServer current;

    private final GameRules gameRules = new GameRules();
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final PlayerList playerList = new PlayerList(this);
    private final Commands commands = new Commands(this);
    private final ServerAdvancementManager advancements = new ServerAdvancementManager();

    /**
     * Needs no arguments and makes all three levels at once; Minecraft's server is abstract and
     * its constructor takes many.
     */
    public MinecraftServer() {
        for (ResourceKey<Level> key : java.util.List.of(Level.f_46428_, Level.f_46429_, Level.f_46430_))
            levels.put(key, new ServerLevel(this, key));
        current = this;
    }

    /** Stand-in for ServerLifecycleHooks.getCurrentServer(): the server made last. */
    @Nullable
    public static MinecraftServer standInCurrent() {
        return current;
    }

    /**
     * Takes no time-left supplier, unlike Minecraft's tick.
     */
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, this));
        for (ServerLevel level : levels.values()) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(LogicalSide.SERVER, TickEvent.Phase.START, level));
            level.tick();
            MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(LogicalSide.SERVER, TickEvent.Phase.END, level));
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, this));
    }

    @Nullable
    public ServerLevel m_129880_(ResourceKey<Level> key) {
        return levels.get(key);
    }

    public ServerLevel m_129783_() {
        return levels.get(Level.f_46428_);
    }

    public Iterable<ServerLevel> m_129785_() {
        return levels.values();
    }

    public Iterable<ServerLevel> m_129929_() {
        return m_129785_();
    }

    public GameRules m_129900_() {
        return gameRules;
    }

    public PlayerList m_6846_() {
        return playerList;
    }

    public Commands m_129892_() {
        return commands;
    }

    public Commands getCommands() {
        return commands;
    }

    public ServerAdvancementManager m_129889_() {
        return advancements;
    }
}
