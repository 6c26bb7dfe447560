// Stand-in for the host (Minecraft 1.20.1, not served by any registry here): plain version of what the mod calls.
package net.minecraft.network.chat.contents;

import net.minecraft.network.chat.ComponentContents;

public class TranslatableContents implements ComponentContents {
    private final String key;

    /**
     * Takes no arguments or fallback, unlike Minecraft's.
     */
    public TranslatableContents(String key) { this.key = key; }

    /** getKey */
    public String m_237508_() { return key; }

    @Override
    public String standInText() { return key; }

    @Override
    public boolean equals(Object o) { return o instanceof TranslatableContents t && t.key.equals(key); }

    @Override
    public int hashCode() { return key.hashCode(); }

    @Override
    public String toString() { return "translation{key='" + key + "'}"; }
}
