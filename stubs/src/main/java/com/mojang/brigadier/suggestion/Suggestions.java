// Stand-in for the host (Brigadier, not served by any registry here): plain version of what the mod calls.
package com.mojang.brigadier.suggestion;

import java.util.List;

public class Suggestions {
    private final List<Suggestion> suggestions;

    public Suggestions(List<Suggestion> suggestions) { this.suggestions = suggestions; }

    public List<Suggestion> getList() { return suggestions; }

    @Override
    public String toString() { return suggestions.toString(); }
}
