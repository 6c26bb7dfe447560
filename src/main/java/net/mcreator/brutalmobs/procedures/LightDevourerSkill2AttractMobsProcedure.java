/*
 * Gets the point where the ray stopped and the entity it struck, and does nothing unless that
 * entity is living. Nearby mobs are filtered by undead type, max health and distance. Each one
 * that passes gets shade particles and the struck entity as its target.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.init.BrutalmobsModParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Skill-2 ray hit: the same weak undead that a miss sends walking to the end point (max health 30
 * or less, within 12 blocks) are turned on the entity the ray struck.
 */
public class LightDevourerSkill2AttractMobsProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (!(entity instanceof LivingEntity target))
			return;
		Vec3 _center = new Vec3(x, y, z);
		// The struck entity is skipped, so it is never set on itself. The DistanceProcedure check
		// below applies the 12-block limit.
		for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(12), e -> e != entity)) {
			// A mob without a max-health attribute counts as 0 and so passes the 30 limit.
			if (entityiterator instanceof Mob _mob && _mob.m_6336_() == MobType.f_21641_
					&& (_mob.m_21204_().m_22171_(Attributes.f_22276_) ? _mob.m_21051_(Attributes.f_22276_).m_22135_() : 0) <= 30
					&& DistanceProcedure.execute(x, y, z, entityiterator) <= 12) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (BrutalmobsModParticleTypes.SHADE.get()), entityiterator.m_20185_(), (entityiterator.m_20186_() + entityiterator.m_20206_() / 2),
							entityiterator.m_20189_(), 12, 0, 0, 0, 0.05);
				_mob.m_6710_(target);
			}
		}
	}
}
