// Stand-in for the host (Minecraft 1.20.1 blaze3d / com.mojang.math, not served by any registry here): plain version of what the mod calls.
package com.mojang.blaze3d.platform;

public class Window {
    /**
     * Fixed here; Minecraft derives it from framebuffer and GUI scale.
     */
    private int guiScaledWidth = 427;
    private int guiScaledHeight = 240;

    public int m_85445_() { return guiScaledWidth; }

    public int m_85446_() { return guiScaledHeight; }

    public int getGuiScaledWidth() { return m_85445_(); }

    public int getGuiScaledHeight() { return m_85446_(); }

    public void standInSetGuiScaledSize(int width, int height) { guiScaledWidth = width; guiScaledHeight = height; }
}
