// Stand-in for the host (Brigadier, not served by any registry here): plain version of what the mod calls.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

/** Commands are parsed token by token (tokens are separated by single spaces): literals first, then arguments. */
public class CommandDispatcher<S> {
    private static final SimpleCommandExceptionType UNKNOWN_COMMAND = new SimpleCommandExceptionType(new LiteralMessage("Unknown or incomplete command"));
    private static final SimpleCommandExceptionType UNKNOWN_ARGUMENT = new SimpleCommandExceptionType(new LiteralMessage("Incorrect argument for command"));
    private final RootCommandNode<S> root = new RootCommandNode<>();

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    public RootCommandNode<S> getRoot() { return root; }

    public ParseResults<S> parse(String input, S source) {
        CommandContext<S> context = new CommandContext<>(source, input);
        List<CommandNode<S>> path = new ArrayList<>();
        path.add(root);
        // Splitting at single spaces makes each argument exactly one token, unlike Brigadier,
        // which reads input with a StringReader so that a quoted or greedy string argument can
        // span spaces.
        String[] tokens = input.split(" ", -1);
        for (String token : tokens) {
            CommandNode<S> next = path.get(path.size() - 1).parseChild(token, context);
            if (next == null)
                break;
            path.add(next);
        }
        return new ParseResults<>(context, path, tokens);
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        return execute(parse(input, source));
    }

    public int execute(ParseResults<S> parse) throws CommandSyntaxException {
        if (!parse.standInFullyParsed())
            throw (parse.path.size() == 1 ? UNKNOWN_COMMAND : UNKNOWN_ARGUMENT).create();
        Command<S> command = parse.path.get(parse.path.size() - 1).getCommand();
        if (command == null)
            throw UNKNOWN_COMMAND.create();
        return command.run(parse.context);
    }

    /** Suggestions for the last token, from the children of the node the tokens before it reached. */
    public CompletableFuture<Suggestions> getCompletionSuggestions(ParseResults<S> parse) {
        int last = parse.tokens.length - 1;
        String input = parse.context.getInput();
        SuggestionsBuilder builder = new SuggestionsBuilder(input, input.lastIndexOf(' ') + 1);
        if (parse.path.size() > last) {
            for (CommandNode<S> child : parse.path.get(last).getChildren())
                child.listSuggestions(parse.context, builder);
        }
        return builder.buildFuture();
    }
}
