// Stand-in for the host (Minecraft 1.20.1, not served by any registry here): plain version of what the mod calls.
package net.minecraft.network.chat;

/** What a component shows apart from its siblings. */
public interface ComponentContents {
    /** The plain text: a literal's text, a translatable's key (the stand-in has no language files). */
    String standInText();
}
