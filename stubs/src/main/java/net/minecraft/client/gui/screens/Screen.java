// Stand-in for the host (Minecraft 1.20.1 client, not served by any registry here): plain version of what the mod calls.
package net.minecraft.client.gui.screens;

/** No keyboard here: the modifier keys are plain settable state. */
public abstract class Screen {
    public static boolean standInShiftDown, standInControlDown, standInAltDown;

    public static boolean hasShiftDown() { return standInShiftDown; }

    public static boolean hasControlDown() { return standInControlDown; }

    public static boolean hasAltDown() { return standInAltDown; }
}
