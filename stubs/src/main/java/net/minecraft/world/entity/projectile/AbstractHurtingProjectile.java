// Stand-in for the host (Minecraft 1.20.1, not served by any registry here): plain version of what the mod calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/** Flies without gravity, accelerated by its power (f_36813_..f_36815_) each tick, with drag. */
public abstract class AbstractHurtingProjectile extends Projectile {
    public double f_36813_, f_36814_, f_36815_;

    protected AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, Level level) { super(type, level); }

    public AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, double x, double y, double z, double dx, double dy, double dz, Level level) {
        this(type, level);
        m_7678_(x, y, z, m_146908_(), m_146909_());
        double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
        if (length != 0) {
            f_36813_ = dx / length * 0.1;
            f_36814_ = dy / length * 0.1;
            f_36815_ = dz / length * 0.1;
        }
    }

    public AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, LivingEntity shooter, double dx, double dy, double dz, Level level) {
        this(type, shooter.m_20185_(), shooter.m_20186_(), shooter.m_20189_(), dx, dy, dz, level);
        m_5602_(shooter);
        m_146922_(shooter.m_146908_());
        m_146926_(shooter.m_146909_());
    }

    protected float m_6884_() { return 0.95F; }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Unlike the game, this stub keeps flying after its owner is removed or while its chunk is
        // unloaded, where the game discards it, and it never sets itself alight each tick.
        Vec3 motion = m_20184_();
        HitResult hit = standInHitOnMove(motion);
        if (hit != null)
            m_6532_(hit);
        if (m_213877_())
            return;
        m_6034_(m_20185_() + motion.x, m_20186_() + motion.y, m_20189_() + motion.z);
        float inertia = m_20069_() ? 0.8F : m_6884_();
        m_20256_(motion.m_82520_(f_36813_, f_36814_, f_36815_).m_82490_(inertia));
    }
}
