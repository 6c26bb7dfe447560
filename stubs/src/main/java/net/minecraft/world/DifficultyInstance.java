// Stand-in for the host (Minecraft 1.20.1, not served by any registry here): plain version of what the mod calls.
package net.minecraft.world;

public class DifficultyInstance {
    private final Difficulty base;
    private final float effective;

    public DifficultyInstance(Difficulty base, long dayTime, long chunkInhabitedTime, float moonBrightness) {
        this.base = base;
        // Chunk time and moon brightness are ignored, unlike Minecraft.
        this.effective = base == Difficulty.PEACEFUL ? 0 : base.ordinal() + Math.min(1.5f, dayTime / 1440000f);
    }

    public Difficulty m_19048_() { return base; }
    public float m_19056_() { return effective; }
}
