/*
 * Called once per point of a shot; it checks no blocks or line of sight, so the caller decides
 * where the points lie.
 */
package net.mcreator.brutalmobs.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * One point of a husk shot's trace: leaves a trail particle and hits every living entity at the
 * point other than the shooter, for the shooter's attack damage.
 */
public class BrutalHuskBulletProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123762_, x, y, z, 1, 0, 0, 0, 0);
		// A shooter without the attack damage attribute deals 0; otherwise the attribute's value
		// with its modifiers is used.
		float damage = (float) (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22281_) ? _livEnt.m_21051_(Attributes.f_22281_).m_22135_() : 0);
		final Vec3 _center = new Vec3(x, y, z);
		// Inflating a zero-size box by 0.5 gives a one-block cube centred on the point; any entity
		// touching it counts.
		for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true)) {
			// The shooter, non-living entities and already dead ones are filtered out here, since
			// the query's own filter accepts everything.
			if (entityiterator != entity && entityiterator instanceof LivingEntity && entityiterator.m_6084_())
				entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity), damage);
		}
	}
}
