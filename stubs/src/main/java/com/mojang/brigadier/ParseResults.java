// Stand-in for the host (Brigadier, not served by any registry here): plain version of what the mod calls.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.tree.CommandNode;

import java.util.List;

/** The input split at spaces, the nodes matched from the root (root first) and how many tokens they consumed. */
public class ParseResults<S> {
    final CommandContext<S> context;
    final List<CommandNode<S>> path;
    final String[] tokens;

    ParseResults(CommandContext<S> context, List<CommandNode<S>> path, String[] tokens) {
        this.context = context;
        this.path = path;
        this.tokens = tokens;
    }

    public CommandContext<S> getContext() { return context; }

    /** True when every token matched a node. */
    public boolean standInFullyParsed() { return path.size() - 1 == tokens.length; }
}
