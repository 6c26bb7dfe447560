// Stand-in for the host (Minecraft 1.20.1, not served by any registry here): plain version of what the mod calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

/** Sets what it hits on fire for 5 seconds and hurts it for 5 (fireball damage); gone on any hit. */
public class SmallFireball extends Fireball {
    public SmallFireball(EntityType<? extends SmallFireball> type, Level level) { super(type, level); }

    public SmallFireball(Level level, LivingEntity shooter, double dx, double dy, double dz) {
        super(EntityType.f_20527_, shooter, dx, dy, dz, level);
    }

    public SmallFireball(Level level, double x, double y, double z, double dx, double dy, double dz) {
        super(EntityType.f_20527_, x, y, z, dx, dy, dz, level);
    }

    @Override
    protected void m_5790_(EntityHitResult hit) {
        if (m_9236_().m_5776_())
            return;
        Entity target = hit.m_82443_();
        int fire = target.m_20094_();
        target.m_20254_(5);
        if (!target.m_6469_(m_269291_().fireball(this, m_19749_()), 5.0F))
            target.m_7311_(fire);
    }

    /**
     * Lights no fire on a block hit; Minecraft sets fire beside the hit face.
     */
    @Override
    protected void m_6532_(HitResult hit) {
        super.m_6532_(hit);
        if (!m_9236_().m_5776_())
            m_146870_();
    }
}
