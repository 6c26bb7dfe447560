// Stand-in for the host (Minecraft 1.20.1, not served by any registry here): plain version of what the mod calls.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    /** create */
    static RandomSource m_216327_() { return new JavaRandom(new Random()); }

    static RandomSource create() { return m_216327_(); }

    /** nextInt(bound) */
    int m_188503_(int bound);

    /** nextBoolean */
    boolean m_188499_();

    /** nextFloat */
    float m_188501_();

    /** nextDouble */
    double m_188500_();

    /** nextGaussian */
    double m_188583_();

    /** nextInt(origin, bound): origin inclusive, bound exclusive */
    default int m_216339_(int origin, int bound) { return origin + m_188503_(bound - origin); }

    /** java.util.Random behind the interface. */
    final class JavaRandom implements RandomSource {
        private final Random random;

        JavaRandom(Random random) { this.random = random; }

        @Override
        public int m_188503_(int bound) { return random.nextInt(bound); }

        @Override
        public boolean m_188499_() { return random.nextBoolean(); }

        @Override
        public float m_188501_() { return random.nextFloat(); }

        @Override
        public double m_188500_() { return random.nextDouble(); }

        @Override
        public double m_188583_() { return random.nextGaussian(); }
    }
}
