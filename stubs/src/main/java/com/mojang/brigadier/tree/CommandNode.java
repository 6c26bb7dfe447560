// Stand-in for the host (Brigadier, not served by any registry here): plain version of what the mod calls.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class CommandNode<S> {
    private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();
    private final Command<S> command;

    protected CommandNode(Command<S> command) { this.command = command; }

    public abstract String getName();

    public Command<S> getCommand() { return command; }

    public Collection<CommandNode<S>> getChildren() { return children.values(); }

    public CommandNode<S> getChild(String name) { return children.get(name); }

    /**
     * Replaces a same-named child; Brigadier instead merges the new node's command and children
     * into it.
     */
    public void addChild(CommandNode<S> node) { children.put(node.getName(), node); }

    /** Reads one token into the context; false when the token does not fit this node. */
    public abstract boolean parse(String token, CommandContext<S> context);

    public abstract void listSuggestions(CommandContext<S> context, SuggestionsBuilder builder);

    /** The child matching the token (literals win over arguments), or null. */
    public CommandNode<S> parseChild(String token, CommandContext<S> context) {
        for (CommandNode<S> child : children.values())
            if (child instanceof LiteralCommandNode && child.parse(token, context))
                return child;
        for (CommandNode<S> child : children.values())
            if (child instanceof ArgumentCommandNode && child.parse(token, context))
                return child;
        return null;
    }
}
