// Stand-in for the host (Minecraft 1.20.1, not served by any registry here): plain version of what the mod calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/** Flies by its motion with gravity and drag, hits the first entity or block on its way, sticks in blocks, despawns after a minute there. */
public abstract class AbstractArrow extends Projectile {
    protected boolean f_36703_;
    protected int f_36704_;
    public Pickup f_36705_ = Pickup.DISALLOWED;
    public int f_36706_;
    private int life;
    private double baseDamage = 2.0;
    private int knockback;
    private boolean critArrow;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) { super(type, level); }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level) {
        this(type, level);
        m_6034_(x, y, z);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
        this(type, shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_(), level);
        m_5602_(shooter);
        if (shooter instanceof Player)
            f_36705_ = Pickup.ALLOWED;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (f_36706_ > 0)
            f_36706_--;
        // Once stuck, this arrow never falls again, even if its block is removed, whereas the game
        // starts a stuck arrow falling when its block goes.
        if (f_36703_) {
            f_36704_++;
            if (++life >= 1200)
                m_146870_();
            return;
        }
        Vec3 motion = m_20184_();
        HitResult hit = standInHitOnMove(motion);
        if (hit != null)
            m_6532_(hit);
        if (m_213877_() || f_36703_)
            return;
        motion = m_20184_();
        m_6034_(m_20185_() + motion.x, m_20186_() + motion.y, m_20189_() + motion.z);
        double drag = m_20069_() ? 0.6 : 0.99;
        m_20256_(new Vec3(motion.x * drag, motion.y * drag - (m_20068_() ? 0 : 0.05), motion.z * drag));
        m_146922_((float) Math.toDegrees(Math.atan2(motion.x, motion.z)));
        m_146926_((float) Math.toDegrees(Math.atan2(motion.y, motion.m_165924_())));
    }

    /** Damage = speed x base damage (crit adds a random bonus); a hit living entity gets an arrow, knockback and the post-hurt effects. */
    @Override
    protected void m_5790_(EntityHitResult hit) {
        Entity target = hit.m_82443_();
        double speed = m_20184_().m_82553_();
        int damage = (int) Math.ceil(Math.max(0, Math.min(speed * baseDamage, Integer.MAX_VALUE)));
        if (critArrow)
            damage += f_19796_.m_188503_(damage / 2 + 2);
        Entity owner = m_19749_();
        DamageSource source = m_269291_().arrow(this, owner == null ? this : owner);
        if (owner instanceof LivingEntity livingOwner)
            livingOwner.m_21335_(target);
        if (m_6060_())
            target.m_20254_(5);
        if (target.m_6469_(source, damage)) {
            if (target instanceof LivingEntity living) {
                living.m_21317_(living.m_21234_() + 1);
                // Unlike the game, there is no piercing here and no enchantment post-hurt effects,
                // and the knockback is not scaled down by the target's knockback resistance.
                if (knockback > 0) {
                    Vec3 push = m_20184_().m_82542_(1, 0, 1).m_82541_().m_82490_(knockback * 0.6);
                    if (push.m_82556_() > 0)
                        living.m_5997_(push.x, 0.1, push.z);
                }
                m_7761_(living);
            }
            m_146870_();
        } else {
            m_20256_(m_20184_().m_82490_(-0.1));
            m_146922_(m_146908_() + 180.0F);
        }
    }

    @Override
    protected void m_8060_(BlockHitResult hit) {
        Vec3 at = hit.m_82450_().m_82546_(m_20184_().m_82541_().m_82490_(0.05));
        m_6034_(at.x, at.y, at.z);
        m_20256_(Vec3.f_82478_);
        f_36703_ = true;
        f_36706_ = 7;
        critArrow = false;
    }

    protected abstract ItemStack m_7941_();

    protected void m_7761_(LivingEntity target) {
    }

    @Override
    public void m_6123_(Player player) {
        if (m_9236_().m_5776_() || !f_36703_ || f_36706_ > 0)
            return;
        if (f_36705_ == Pickup.ALLOWED && player.m_150109_().m_36054_(m_7941_()) || f_36705_ == Pickup.CREATIVE_ONLY && player.m_150110_().f_35937_)
            m_146870_();
    }

    public void m_36781_(double baseDamage) { this.baseDamage = baseDamage; }
    public double m_36789_() { return baseDamage; }
    public void m_36735_(int knockback) { this.knockback = knockback; }
    public int m_150123_() { return knockback; }
    public void m_36762_(boolean critArrow) { this.critArrow = critArrow; }
    public boolean m_36792_() { return critArrow; }

    @Override
    protected void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // The shake time is not saved here, unlike the game, which stores it with these keys.
        tag.m_128379_("inGround", f_36703_);
        tag.m_128405_("life", life);
        tag.m_128347_("damage", baseDamage);
        tag.m_128405_("pickup", f_36705_.ordinal());
        tag.m_128379_("crit", critArrow);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        f_36703_ = tag.m_128471_("inGround");
        life = tag.m_128451_("life");
        if (tag.m_128441_("damage"))
            baseDamage = tag.m_128459_("damage");
        f_36705_ = Pickup.values()[tag.m_128451_("pickup")];
        critArrow = tag.m_128471_("crit");
    }

    public enum Pickup {
        DISALLOWED, ALLOWED, CREATIVE_ONLY
    }
}
