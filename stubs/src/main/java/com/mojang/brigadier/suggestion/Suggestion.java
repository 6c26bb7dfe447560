// Stand-in for the host (Brigadier, not served by any registry here): plain version of what the mod calls.
package com.mojang.brigadier.suggestion;

/** One suggested text for the last word of the input. */
public class Suggestion {
    private final String text;

    public Suggestion(String text) { this.text = text; }

    public String getText() { return text; }

    @Override
    public String toString() { return text; }
}
