package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.init.BrutalmobsModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * One light ray of the scythe striking (x, y, z), drawn and dealt like The Death's marked strike:
 * a rising column of light, a burst at its foot, and 10 scythe damage from the user to every other
 * living entity within 2 blocks of the point.
 */
public class ScytheTheRayAttackProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Particles and damage need a ServerLevel, so a client call does nothing at all.
		if (entity == null || !(world instanceof ServerLevel _level))
			return;
		_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.deactivate")), SoundSource.PLAYERS, 1, 0.7f);
		// Each particle is 10% higher than the last, so the column thins out upward.
		double loops = 1;
		// After 29 steps, loops = 1.1^29 ≈ 15.9. The particles therefore run from 0.1 to about
		// 14.9 blocks above y.
		for (int index0 = 0; index0 < 29; index0++) {
			loops = loops * 1.1;
			_level.m_8767_(ParticleTypes.f_123810_, x, y + loops - 1, z, 1, 0, 0, 0, 0);
		}
		Vec3 _center = new Vec3(x, y, z);
		// The damage source is built once and shared by every entity struck.
		DamageSource scytheDamage = new DamageSource(
				world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("brutalmobs:scythe_damage"))), entity);
		// The 2 is the half-size of a 4-block cube. The squared-distance check below cuts it down
		// to a 2-block sphere.
		for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> e != entity && e instanceof LivingEntity)) {
			// A squared distance of 4 means 2 blocks, measured to the entity's position, not its
			// box.
			if (entityiterator.m_20238_(_center) <= 4) {
				_level.m_8767_((SimpleParticleType) (BrutalmobsModParticleTypes.SHADE.get()), entityiterator.m_20185_(), entityiterator.m_20186_() + entityiterator.m_20206_() / 2,
						entityiterator.m_20189_(), 8, 0.2, 0.2, 0.2, 0.1);
				// Particles appear and 10 damage is dealt to every entity in range, whether or not
				// the hit lands.
				entityiterator.m_6469_(scytheDamage, 10);
			}
		}
		_level.m_8767_(ParticleTypes.f_123810_, x, y, z, 128, 0.2, 0.2, 0.2, 0.15);
	}
}
