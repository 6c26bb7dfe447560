// Stand-in for the host (Minecraft 1.20.1, not served by any registry here): plain version of what the mod calls.
package net.minecraft.world.entity.projectile;

import java.util.Comparator;
import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TraceableEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/** Owner, aiming, and the hit test along this tick's motion (first solid block or entity on the way). */
public abstract class Projectile extends Entity implements TraceableEntity {
    private UUID ownerUUID;
    private Entity cachedOwner;
    private boolean leftOwner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }

    public void m_5602_(Entity owner) {
        if (owner != null) {
            ownerUUID = owner.m_20148_();
            cachedOwner = owner;
        }
    }

    @Override
    public Entity m_19749_() {
        if (cachedOwner != null && !cachedOwner.m_213877_())
            return cachedOwner;
        if (ownerUUID != null && m_9236_() instanceof ServerLevel level)
            return cachedOwner = level.m_8791_(ownerUUID);
        return null;
    }

    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        Vec3 v = new Vec3(x, y, z).m_82541_().m_82520_(f_19796_.m_188583_() * 0.0075 * inaccuracy, f_19796_.m_188583_() * 0.0075 * inaccuracy,
                f_19796_.m_188583_() * 0.0075 * inaccuracy).m_82490_(velocity);
        m_20256_(v);
        m_146922_((float) Math.toDegrees(Math.atan2(v.x, v.z)));
        m_146926_((float) Math.toDegrees(Math.atan2(v.y, v.m_165924_())));
        f_19859_ = yRotO = m_146908_();
        f_19860_ = xRotO = m_146909_();
    }

    public void m_37251_(Entity shooter, float xRot, float yRot, float zRot, float velocity, float inaccuracy) {
        // Vec3.m_82498_ uses xRot + zRot for the whole direction, while the game adds zRot to the
        // vertical term only, so a non-zero zRot also shortens the horizontal part here.
        Vec3 dir = Vec3.m_82498_(xRot + zRot, yRot);
        m_6686_(dir.x, dir.y, dir.z, velocity, inaccuracy);
        Vec3 m = shooter.m_20184_();
        m_20256_(m_20184_().m_82520_(m.x, shooter.m_20096_() ? 0 : m.y, m.z));
    }

    @Override
    public void m_8119_() {
        if (!leftOwner) {
            Entity owner = m_19749_();
            leftOwner = owner == null || !owner.m_20191_().m_82400_(1.0).m_82381_(m_20191_());
        }
        super.m_8119_();
    }

    protected boolean m_5603_(Entity target) {
        return !target.m_5833_() && target.m_6084_() && target.m_6087_() && (leftOwner || target != m_19749_());
    }

    protected void m_6532_(HitResult hit) {
        if (hit.m_6662_() == HitResult.Type.ENTITY)
            m_5790_((EntityHitResult) hit);
        else if (hit.m_6662_() == HitResult.Type.BLOCK)
            m_8060_((BlockHitResult) hit);
    }

    protected void m_5790_(EntityHitResult hit) {
    }

    /**
     * Empty in this stub, whereas the game's base handler lets the struck block state react to the
     * projectile.
     */
    protected void m_8060_(BlockHitResult hit) {
    }

    /** What this projectile meets moving by the motion this tick: an entity first, else a solid block; null for nothing. */
    protected HitResult standInHitOnMove(Vec3 motion) {
        Vec3 from = m_20182_();
        // Unlike the game's ray clip against collision shapes, this samples points every quarter
        // block and tests one block-state check, so thin or partial blocks can be missed and the
        // face comes from the dominant motion axis.
        int steps = Math.max(1, (int) Math.ceil(motion.m_82553_() / 0.25));
        for (int i = 1; i <= steps; i++) {
            Vec3 p = from.m_82549_(motion.m_82490_((double) i / steps));
            Entity hit = m_9236_().m_6249_(this, m_20191_().m_82383_(p.m_82546_(from)).m_82400_(0.3), this::m_5603_).stream()
                    .min(Comparator.comparingDouble(e -> e.m_20238_(from))).orElse(null);
            if (hit != null)
                return new EntityHitResult(hit, p);
            BlockPos pos = BlockPos.m_274561_(p.x, p.y, p.z);
            if (m_9236_().m_8055_(pos).m_60838_(m_9236_(), pos))
                return new BlockHitResult(p, face(motion), pos, false);
        }
        return null;
    }

    private static Direction face(Vec3 m) {
        double ax = Math.abs(m.x), ay = Math.abs(m.y), az = Math.abs(m.z);
        if (ay >= ax && ay >= az)
            return m.y < 0 ? Direction.UP : Direction.DOWN;
        if (ax >= az)
            return m.x < 0 ? Direction.EAST : Direction.WEST;
        return m.z < 0 ? Direction.SOUTH : Direction.NORTH;
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        if (ownerUUID != null)
            tag.m_128362_("Owner", ownerUUID);
        tag.m_128379_("LeftOwner", leftOwner);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        if (tag.m_128403_("Owner"))
            ownerUUID = tag.m_128342_("Owner");
        leftOwner = tag.m_128471_("LeftOwner");
    }
}
