// Stand-in for the host (Minecraft 1.20.1 / Forge, not served by any registry here): plain version of what the mod calls.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;

/**
 * The server's command dispatcher. A command whose first word the dispatcher knows runs through it; any other
 * (a vanilla command) is recorded with its source in {@link #executed}.
 */
public class Commands {
    public record Executed(CommandSourceStack source, String command) {
    }

    public final List<Executed> executed = new ArrayList<>();
    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

    public Commands(MinecraftServer server) {
    }

    public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) {
        return LiteralArgumentBuilder.literal(name);
    }

    public static <T> RequiredArgumentBuilder<CommandSourceStack, T> m_82129_(String name, ArgumentType<T> type) {
        return RequiredArgumentBuilder.argument(name, type);
    }

    public CommandDispatcher<CommandSourceStack> m_82094_() {
        return dispatcher;
    }

    /** Runs the command (a leading slash is dropped); a syntax error goes to the source as a failure and gives 0. */
    public int m_230957_(CommandSourceStack source, String command) {
        String text = command.startsWith("/") ? command.substring(1) : command;
        if (dispatcher.getRoot().getChild(text.split(" ", 2)[0]) == null) {
            executed.add(new Executed(source, text));
            return 0;
        }
        // Only syntax errors are caught; the game also reports any other exception as a failure
        // instead of throwing.
        try {
            return dispatcher.execute(text, source);
        } catch (CommandSyntaxException e) {
            source.m_81352_(e.getRawMessage() instanceof Component c ? c : Component.m_237113_(e.getMessage()));
            return 0;
        }
    }

    public int performPrefixedCommand(CommandSourceStack source, String command) {
        return m_230957_(source, command);
    }
}
