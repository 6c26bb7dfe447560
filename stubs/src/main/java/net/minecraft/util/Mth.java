// Stand-in for the host (Minecraft 1.20.1, not served by any registry here): plain version of what the mod calls.
package net.minecraft.util;

/**
 * Sin and cos call Math directly, so results differ slightly from Minecraft's table lookup.
 */
public final class Mth {
    private Mth() {}

    /** sin */
    public static float m_14031_(float value) { return (float) Math.sin(value); }

    /** cos */
    public static float m_14089_(float value) { return (float) Math.cos(value); }

    /** sqrt */
    public static float m_14116_(float value) { return (float) Math.sqrt(value); }

    /** floor */
    public static int m_14107_(double value) { return (int) Math.floor(value); }

    /** clamp */
    public static float m_14036_(float value, float min, float max) { return value < min ? min : Math.min(value, max); }

    /** wrapDegrees: into [-180, 180) */
    public static float m_14177_(float degrees) {
        float f = degrees % 360.0F;
        if (f >= 180.0F)
            f -= 360.0F;
        if (f < -180.0F)
            f += 360.0F;
        return f;
    }

    /** nextInt: min..max inclusive; min when min >= max */
    public static int m_216271_(RandomSource random, int min, int max) { return min >= max ? min : random.m_188503_(max - min + 1) + min; }

    public static int nextInt(RandomSource random, int min, int max) { return m_216271_(random, min, max); }

    /** nextDouble: min..max; min when min >= max */
    public static double m_216263_(RandomSource random, double min, double max) { return min >= max ? min : random.m_188500_() * (max - min) + min; }

    public static double nextDouble(RandomSource random, double min, double max) { return m_216263_(random, min, max); }
}
