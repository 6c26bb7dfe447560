// Stand-in for the host (GeckoLib 4 for Minecraft 1.20.1, not served by any registry here): plain version of what the mod calls.
package software.bernie.geckolib.util;

public final class RenderUtils {
    /** Wall-clock time in ticks, as the render thread counts it. */
    public static double getCurrentTick() { return System.nanoTime() / 50_000_000.0; }
}
