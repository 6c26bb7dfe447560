// Stand-in for the host (Minecraft 1.20.1, not served by any registry here): plain version of what the mod calls.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.level.Level;

public abstract class AbstractSkeleton extends Monster implements RangedAttackMob {
    protected AbstractSkeleton(EntityType<? extends AbstractSkeleton> type, Level level) { super(type, level); }
    protected boolean m_7586_() { return true; }

    @Override
    public void m_8107_() {
        if (m_7586_())
            standInBurnInDaylight();
        super.m_8107_();
    }

    @Override
    public MobType m_6336_() { return MobType.f_21641_; }

    /** Shoots an arrow at the target. */
    @Override
    public void m_6504_(LivingEntity target, float velocity) {
        // Minecraft builds the arrow from the held item, using its enchantments and the velocity
        // argument, and plays the shoot sound. This stub spawns a plain arrow silently and ignores
        // velocity.
        Arrow arrow = new Arrow(m_9236_(), this);
        double dx = target.m_20185_() - m_20185_(), dz = target.m_20189_() - m_20189_();
        double dy = target.m_20186_() + target.m_20206_() / 3.0 - arrow.m_20186_();
        arrow.m_6686_(dx, dy + Math.sqrt(dx * dx + dz * dz) * 0.2, dz, 1.6F, 14 - m_9236_().m_46791_().m_19028_() * 4);
        m_9236_().m_7967_(arrow);
    }
}
