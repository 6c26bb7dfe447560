// Stand-in for the host (Minecraft 1.20.1 / Forge, not served by any registry here): plain version of what the mod calls.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import javax.annotation.Nullable;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

/** Who runs a command, where; success and failure messages are recorded unless silent (m_81324_). */
public class CommandSourceStack {
    public final List<Component> successes;
    public final List<Component> failures;
    private final CommandSource source;
    private final Vec3 position;
    private final Vec2 rotation;
    private final ServerLevel level;
    private final int permission;
    private final String textName;
    private final Component displayName;
    private final MinecraftServer server;
    @Nullable
    private final Entity entity;
    private final boolean silent;

    public CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, int permission, String textName, Component displayName, MinecraftServer server, @Nullable Entity entity) {
        this(source, position, rotation, level, permission, textName, displayName, server, entity, false, new ArrayList<>(), new ArrayList<>());
    }

    private CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, int permission, String textName, Component displayName, MinecraftServer server, @Nullable Entity entity, boolean silent, List<Component> successes, List<Component> failures) {
        this.source = source;
        this.position = position;
        this.rotation = rotation;
        this.level = level;
        this.permission = permission;
        this.textName = textName;
        this.displayName = displayName;
        this.server = server;
        this.entity = entity;
        this.silent = silent;
        this.successes = successes;
        this.failures = failures;
    }

    public CommandSourceStack m_81324_() {
        return new CommandSourceStack(source, position, rotation, level, permission, textName, displayName, server, entity, true, successes, failures);
    }

    @Nullable
    public Entity m_81373_() {
        return entity;
    }

    public ServerPlayer m_81375_() throws CommandSyntaxException {
        if (entity instanceof ServerPlayer player)
            return player;
        throw new SimpleCommandExceptionType(Component.m_237115_("permissions.requires.player")).create();
    }

    public Vec3 m_81371_() {
        return position;
    }

    public ServerLevel m_81372_() {
        return level;
    }

    public Level getUnsidedLevel() {
        return level;
    }

    public MinecraftServer m_81377_() {
        return server;
    }

    /**
     * The informAdmins flag is ignored in this stub, and the message is only stored in successes,
     * unlike the game, which sends it to the source and, when informAdmins is set, also broadcasts
     * it to operators.
     */
    public void m_288197_(Supplier<Component> message, boolean informAdmins) {
        if (!silent)
            successes.add(message.get());
    }

    /**
     * The failure is stored in failures instead of being sent to the source as the game does; both
     * skip it when silent.
     */
    public void m_81352_(Component message) {
        if (!silent)
            failures.add(message);
    }
}
