// Stand-in for the host (Minecraft 1.20.1 / Forge, not served by any registry here): plain version of what the mod calls.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;

public interface CommandSource {
    CommandSource f_80164_ = new CommandSource() {
    };
    CommandSource NULL = f_80164_;

    /** sendSystemMessage: a source that shows messages overrides this. */
    default void m_213846_(Component message) {
    }
}
