// Stand-in for the host (Minecraft 1.20.1 client, not served by any registry here): plain version of what the mod calls.
package net.minecraft.client;

import net.minecraftforge.client.settings.KeyModifier;

public class KeyMapping {
    private final String name;
    private final int keyCode;
    private final String category;
    private boolean down;
    private KeyModifier keyModifier = KeyModifier.NONE;

    public KeyMapping(String name, int keyCode, String category) {
        this.name = name;
        this.keyCode = keyCode;
        this.category = category;
    }

    public boolean isDown() { return down; }

    public void setDown(boolean down) { this.down = down; }

    public KeyModifier getKeyModifier() { return keyModifier; }

    public void standInSetKeyModifier(KeyModifier modifier) { keyModifier = modifier; }
}
