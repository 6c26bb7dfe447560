// Stand-in for the host (Brigadier, not served by any registry here): plain version of what the mod calls.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** Parses one space-separated token of the input (the stand-in reads whole tokens, no StringReader). */
public interface ArgumentType<T> {
    T parse(String token) throws CommandSyntaxException;
}
