// Stand-in for the host (Brigadier, not served by any registry here): plain version of what the mod calls.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

public class RootCommandNode<S> extends CommandNode<S> {
    public RootCommandNode() { super(null); }

    @Override
    public String getName() { return ""; }

    @Override
    public boolean parse(String token, CommandContext<S> context) { return false; }

    @Override
    public void listSuggestions(CommandContext<S> context, SuggestionsBuilder builder) {}
}
