// Stand-in for the host (Minecraft 1.20.1 client, not served by any registry here): plain version of what the mod calls.
package net.minecraft.client.gui;

import net.minecraft.network.chat.FormattedText;

/** No glyph metrics here: every character is taken as 6 px wide. */
public class Font {
    public final int f_92710_ = 9;

    public int m_92895_(String text) { return 6 * text.length(); }

    public int m_92852_(FormattedText text) { return m_92895_(text.getString()); }
}
