// Stand-in for the host (Forge 47 client for Minecraft 1.20.1, not served by any registry here): plain version of what the mod calls.
package net.minecraftforge.client.settings;

public enum KeyModifier {
    CONTROL, SHIFT, ALT, NONE
}
