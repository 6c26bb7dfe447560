// Stand-in for the host (Minecraft 1.20.1, not served by any registry here): plain version of what the mod calls.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** Flies: moves by its motion with drag, no gravity and no fall damage. */
public abstract class FlyingMob extends Mob {
    protected FlyingMob(EntityType<? extends FlyingMob> type, Level level) { super(type, level); }

    /**
     * Ignores input; vanilla FlyingMob steers by it.
     */
    @Override
    public void m_7023_(Vec3 input) {
        m_6478_(MoverType.SELF, m_20184_());
        m_20256_(m_20184_().m_82490_(0.91));
    }

    @Override
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) { return false; }
}
