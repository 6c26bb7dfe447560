package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.init.BrutalmobsModParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * One point of the treatment tool's shock sweep: living entities within 0.5 blocks of it, other
 * than the user, take 6 damage from the user. The sweep passes a mob at several points; the hurt
 * cooldown lets only the first hit land.
 */
public class TreatShockMobProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Vec3 _center = new Vec3(x, y, z);
		// The 0.5 is the half-size of a one-block cube around the point. The user is never hit.
		for (LivingEntity entityiterator : world.m_6443_(LivingEntity.class, new AABB(_center, _center).m_82400_(0.5), e -> e != entity)) {
			// Sparks show only when the hurt call reports a hit. A mob still in its hurt cooldown
			// at a later point gets none.
			if (entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity), 6)) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (BrutalmobsModParticleTypes.ELECTRIC.get()), entityiterator.m_20185_(), entityiterator.m_20186_() + entityiterator.m_20206_() / 2,
							entityiterator.m_20189_(), 8, 0.2, 0.2, 0.2, 0.1);
			}
		}
	}
}
