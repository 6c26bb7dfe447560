// Stand-in for the host (Minecraft 1.20.1 / Forge, not served by any registry here): plain version of what the mod calls.
package net.minecraftforge.eventbus.api;

/** Only the priority the mod names; listeners of one priority run in registration order. */
public enum EventPriority {
    NORMAL
}
