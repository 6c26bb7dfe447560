/*
 * Runs for a moving entity on each call. It first removes the entity on the server when both its X
 * and Z velocity are 0. Then, on odd game times, it emits REDFLAME particles and, once armed,
 * spawns a SmallFireball below it with a quiet launch sound. The "Delay" flag in the entity's
 * persistent data does the arming: the first odd-time call only sets it, so the first fireball
 * comes on a later call.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.init.BrutalmobsModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractHurtingProjectile;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class BrutalBlazeRBallFlyProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		// Both horizontal components must be exactly 0. After the removal, the rest of this call
		// still runs.
		if (immediatesourceentity.m_20184_().m_7096_() == 0
				&& immediatesourceentity.m_20184_().m_7094_() == 0 && !immediatesourceentity.m_9236_().m_5776_()) {
			{
				Entity _ent = immediatesourceentity;
				_ent.m_146870_();
			}
		}
		if (world instanceof Level _level) {
			// Even game times return early, so particles and fireballs happen every other call. A
			// world that is not a Level never skips.
			if ((_level.m_46467_()) % 2 == 0)
				return;
		}
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (BrutalmobsModParticleTypes.REDFLAME.get()), x, y, z, 4, 0.1, 0.1, 0.1, 0);
		if ((immediatesourceentity.getPersistentData().m_128471_("Delay"))) {
			if (world instanceof ServerLevel projectileLevel) {
				// f_36813_ to f_36815_ are set to 0, -0.08 and 0, and m_6686_ gets direction (0,
				// -0.5, 0) with 1 and 0. The fireball therefore starts at (x, y, z) aimed
				// downward.
				AbstractHurtingProjectile _entityToSpawn = new SmallFireball(EntityType.f_20527_, projectileLevel);
				_entityToSpawn.f_36813_ = 0;
				_entityToSpawn.f_36814_ = -0.08;
				_entityToSpawn.f_36815_ = 0;
				_entityToSpawn.m_6034_(x, y, z);
				_entityToSpawn.m_6686_(0, -0.5, 0, 1, 0);
				projectileLevel.m_7967_(_entityToSpawn);
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.firework_rocket.launch")), SoundSource.HOSTILE, 0.1f, 1);
				} else {
					_level.m_7785_(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.firework_rocket.launch")), SoundSource.HOSTILE, 0.1f, 1,
							false);
				}
			}
		} else {
			// The first odd-time call only sets the flag, delaying the first fireball by one such
			// call.
			immediatesourceentity.getPersistentData().m_128379_("Delay", true);
		}
	}
}
