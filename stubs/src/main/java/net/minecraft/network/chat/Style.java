// Stand-in for the host (Minecraft 1.20.1, not served by any registry here): plain version of what the mod calls.
package net.minecraft.network.chat;

/** Immutable; null = not set. */
public class Style {
    /** EMPTY */
    public static final Style f_131099_ = new Style(null);
    /**
     * Holds only bold; Minecraft's Style also has colour, italic and more.
     */
    private final Boolean bold;

    private Style(Boolean bold) { this.bold = bold; }

    /** withBold */
    public Style m_131136_(Boolean bold) { return new Style(bold); }

    /** isBold */
    public boolean m_131154_() { return bold == Boolean.TRUE; }

    @Override
    public boolean equals(Object o) { return o instanceof Style s && s.bold == bold; }

    @Override
    public int hashCode() { return java.util.Objects.hashCode(bold); }
}
