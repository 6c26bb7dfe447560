// Stand-in for the host (Minecraft 1.20.1 blaze3d / com.mojang.math, not served by any registry here): plain version of what the mod calls.
package com.mojang.blaze3d.platform;

/**
 * Only four factors each, with no GL values, unlike Minecraft's enums.
 */
public class GlStateManager {
    public enum SourceFactor { ZERO, ONE, SRC_ALPHA, ONE_MINUS_SRC_ALPHA }

    public enum DestFactor { ZERO, ONE, SRC_ALPHA, ONE_MINUS_SRC_ALPHA }
}
