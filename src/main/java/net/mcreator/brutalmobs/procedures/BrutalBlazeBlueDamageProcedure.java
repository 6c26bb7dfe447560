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

public class BrutalBlazeBlueDamageProcedure {
	/**
	 * One point of the blue beam: blue flames there, and every living entity within half a block
	 * of it but the blaze takes the blaze's attack damage (the hurt cooldown keeps overlapping
	 * points to one hit). "last" marks the point where the beam stopped, which gets a wider burst.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, boolean last) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _level) {
			if (last)
				_level.m_8767_(ParticleTypes.f_123745_, x, y, z, 12, 0.4, 0.4, 0.4, 0.05);
			else
				_level.m_8767_(ParticleTypes.f_123745_, x, y, z, 2, 0.1, 0.1, 0.1, 0);
		}
		// Damage is 0 for an entity without attack damage, and the hit is still dealt.
		float damage = entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22281_) ? (float) _livEnt.m_21133_(Attributes.f_22281_) : 0;
		Vec3 _center = new Vec3(x, y, z);
		// The blaze is excluded so that its own beam never hurts it.
		for (LivingEntity entityiterator : world.m_6443_(LivingEntity.class, new AABB(_center, _center).m_82400_(0.5), e -> e != entity)) {
			entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_), entity), damage);
		}
	}
}
