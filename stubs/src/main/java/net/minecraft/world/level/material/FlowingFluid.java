// Stand-in for the host (Minecraft 1.20.1 / Forge, not served by any registry here): plain version of what the mod calls.
package net.minecraft.world.level.material;

/** A fluid with a source state (the stand-in never lets it flow). */
public class FlowingFluid extends Fluid {
    FlowingFluid(int tickDelay) {
        super(tickDelay);
    }

    public FluidState m_76068_(boolean falling) {
        // The falling flag is ignored in this stub, unlike the real one.
        return m_76145_();
    }
}
