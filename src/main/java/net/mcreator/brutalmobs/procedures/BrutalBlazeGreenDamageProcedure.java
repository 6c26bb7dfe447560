package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.init.BrutalmobsModParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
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

public class BrutalBlazeGreenDamageProcedure {
	/**
	 * One point of the green slam ring, (x, y, z) standing on the ground: green flames there, and
	 * every living entity within a block of it but the blaze takes the blaze's attack damage. The
	 * ring passes a spot on several ticks; the hurt cooldown keeps that to one hit.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (BrutalmobsModParticleTypes.GREEN_FLAME.get()), x, y + 0.1, z, 2, 0.2, 0.1, 0.2, 0.02);
		// Damage is 0 when the blaze has no attack damage attribute.
		float damage = entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22281_) ? (float) _livEnt.m_21133_(Attributes.f_22281_) : 0;
		Vec3 _center = new Vec3(x, y, z);
		for (LivingEntity entityiterator : world.m_6443_(LivingEntity.class, new AABB(_center, _center).m_82400_(1), e -> e != entity)) {
			entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity), damage);
		}
	}
}
