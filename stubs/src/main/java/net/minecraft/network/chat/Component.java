// Stand-in for the host (Minecraft 1.20.1, not served by any registry here): plain version of what the mod calls.
package net.minecraft.network.chat;

import com.mojang.brigadier.Message;
import net.minecraft.network.chat.contents.LiteralContents;
import net.minecraft.network.chat.contents.TranslatableContents;

import java.util.List;

public interface Component extends Message, FormattedText {
    /** getContents */
    ComponentContents m_214077_();

    /** getStyle */
    Style m_7383_();

    /** getSiblings */
    List<Component> m_7360_();

    /** The contents' text followed by the siblings' text. */
    @Override
    default String getString() {
        StringBuilder sb = new StringBuilder(m_214077_().standInText());
        m_7360_().forEach(s -> sb.append(s.getString()));
        return sb.toString();
    }

    /** copy */
    default MutableComponent m_6881_() {
        MutableComponent copy = MutableComponent.m_237204_(m_214077_()).m_6270_(m_7383_());
        m_7360_().forEach(copy::m_7220_);
        return copy;
    }

    /** literal */
    static MutableComponent m_237113_(String text) { return MutableComponent.m_237204_(new LiteralContents(text)); }

    /** translatable */
    static MutableComponent m_237115_(String key) { return MutableComponent.m_237204_(new TranslatableContents(key)); }

    static MutableComponent translatable(String key) { return m_237115_(key); }
}
