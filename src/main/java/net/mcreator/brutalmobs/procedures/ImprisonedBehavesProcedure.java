package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.init.BrutalmobsModMobEffects;
import net.mcreator.brutalmobs.init.BrutalmobsModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class ImprisonedBehavesProcedure {
	/**
	 * Three phases keyed by "imprisonedDragTime". At 0 the entity is anchored on the ground.
	 * Within 10 ticks of the drag time it is frozen at "imprisonedAirY". After that it is pulled
	 * toward "imprisonedY" until it lands.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, double amplifier) {
		if (entity == null || world.m_5776_())
			return;
		CompoundTag data = entity.getPersistentData();
		double ty = data.m_128459_("imprisonedY"); // ground
		boolean isWormhole = data.m_128471_("WormholeSummon");
		double imprisonedDragTime = data.m_128459_("imprisonedDragTime");
		double imprisonedX = data.m_128459_("imprisonedX");
		double imprisonedZ = data.m_128459_("imprisonedZ");
		if (world instanceof ServerLevel serverLevel) {
			// Runs every 5th tick and never for wormhole captures. Width 0.6 gives 12 particles
			// per circle at radii of about 0.42 and 0.85.
			if (world instanceof Level level && (level.m_46467_() % 5 == 0. && !isWormhole)) {
				// Creation of ground circles
				// Two circles around the entity: radius width * 0.707 and radius width * 1.414
				double particleAmount = Math.max(entity.m_20205_() * 20, 1);
				double r1 = entity.m_20205_() * 0.707;
				double r2 = entity.m_20205_() * 1.414;
				double angleStep = Math.PI * 2 / particleAmount;
				for (int i = 0; i < (int) particleAmount; i++) {
					double cs = Math.cos(angleStep * i);
					double sn = Math.sin(angleStep * i);
					serverLevel.m_8767_(ParticleTypes.f_123745_, x + cs * r1, ty + 0.1, z + sn * r1, 1, 0, 0, 0, 0);
					serverLevel.m_8767_(ParticleTypes.f_123745_, x + cs * r2, ty + 0.1, z + sn * r2, 1, 0, 0, 0, 0);
				}
			}
			// Amplifier 0 still draws one chain.
			double particleAmount = Math.min(amplifier + 1, 12); // Particle amount change with Imprisoned effect amplifier. 12 is the max amount.
			// Wormhole captures use a fixed 1.5 radius instead of one based on width.
			double chainr = isWormhole ? 1.5 : entity.m_20205_() * 1.414;
			double angleStep = Math.PI * 2 / particleAmount;
			double baseY = y + entity.m_20206_() / 2; // centre of the hitbox
			double dy = ty - baseY; // vertical distance from the hitbox centre to the ground
			SimpleParticleType chainParticle = (SimpleParticleType) BrutalmobsModParticleTypes.SOUL_CHAIN.get();
			for (int i = 0; i < (int) particleAmount; i++) {
				double angle = angleStep * i;
				double dx = Math.cos(angle) * chainr; // set point around entity at chainr distance
				double dz = Math.sin(angle) * chainr;
				// Chain points are spaced 0.25 apart from the hitbox centre to the ground. A
				// 3-block chain gives 12 points and 13 particles.
				double points = Math.sqrt(dy * dy + dx * dx + dz * dz) / 0.25 /*particleOffsetLength*/;
				int pointsInt = (int) (points + 1); // Well you can't generate half particles
				for (int j = 0; j < pointsInt; j++) {
					double t1 = (j + 1) / points;
					double t2 = (j + 2) / points;
					serverLevel.m_8767_(chainParticle, x + (dx * t1) /*x*/, baseY + (dy * t1) /*y*/, z + (dz * t1) /*z*/, 0 /*particleCount*/,
							(dx * t2) /*xDist*/, (dy * t2) /*yDist*/, (dz * t2) /*zDist*/, 1.0 /*speed*/);
				}
			}
		}
		if (imprisonedDragTime == 0.) { // Entity is properly imprisoned when it touches the ground.
			teleport(entity, imprisonedX, ty, imprisonedZ); // Hold the entity at its imprisoned position.
			if (entity instanceof LivingEntity liv) {
				// At the last tick of the effect the chain breaks. With amplifier above 0 it is
				// replaced by a 60-tick effect one level lower, so each level adds another 60-tick
				// stage.
				if (liv.m_21023_(BrutalmobsModMobEffects.IMPRISONED.get()) && liv.m_21124_(BrutalmobsModMobEffects.IMPRISONED.get()).m_19557_() == 1) {
					playSound(world, x, y, z, "block.chain.break", 1F, 1F);
					if (amplifier > 0) {
						liv.m_21195_(BrutalmobsModMobEffects.IMPRISONED.get());
						if (!liv.m_9236_().m_5776_())
							liv.m_7292_(new MobEffectInstance(BrutalmobsModMobEffects.IMPRISONED.get(), 60, (int) (amplifier - 1), false, false));
					}
				}
			}
		} else if (world.m_6106_().m_6793_() - imprisonedDragTime <= 10) {
			// First 10 ticks after being caught in the air: hold the entity at the height it was caught.
			double airY = data.m_128459_("imprisonedAirY");
			teleport(entity, imprisonedX, airY, imprisonedZ);
			if (world.m_6106_().m_6793_() - imprisonedDragTime == 10)
				// End of the hold, play the break sound
				playSound(world, x, y, z, "entity.item.break", 2.5F, 0.5F);
		} else {
			// Keep it on hold
			if (!(entity instanceof Player))
				teleport(entity, imprisonedX, y, imprisonedZ);
			// Every 2nd tick it gives a push of 10% of the height gap, clamped to ±0.5. Being 3
			// blocks above gives -0.3, and 8 blocks above gives -0.5.
			if (world instanceof Level level && level.m_46467_() % 2 == 0)
				// Pull it towards the imprisoned height
				entity.m_5997_(0, Math.min(Math.max((ty - y) * 0.1, -0.5), 0.5), 0); // (ty - y) can also represent how close to ground it is
			// Zeroing imprisonedDragTime switches to the ground phase on the next call. Clearing
			// WormholeSummon brings the ground circles back.
			if (entity.m_20096_()) { // Once it lands, anchor the imprisonment at the current position
				data.m_128379_("WormholeSummon", false);
				data.m_128347_("imprisonedDragTime", 0.);
				data.m_128347_("imprisonedX", x);
				data.m_128347_("imprisonedY", y);
				data.m_128347_("imprisonedZ", z);
				// The block used is the one 0.1 below the feet, which is the block landed on.
				world.m_46796_(2001, BlockPos.m_274561_(x, y - 0.1, z), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x, y - 0.1, z))));
			}
		}
	}

	private static void teleport(Entity entity, double x, double y, double z) {
		entity.m_6021_(x, y, z);
		if (entity instanceof ServerPlayer sp)
			sp.f_8906_.m_9774_(x, y, z, entity.m_146908_(), entity.m_146909_());
	}

	/**
	 * Whichever call is taken, the sound source is always BLOCKS.
	 */
	private static void playSound(LevelAccessor world, double x, double y, double z, String soundId, float volume, float pitch) {
		SoundEvent sound = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(soundId));
		if (world instanceof Level _level) {
			if (!_level.m_5776_())
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), sound, SoundSource.BLOCKS, volume, pitch);
			else
				_level.m_7785_(x, y, z, sound, SoundSource.BLOCKS, volume, pitch, false);
		}
	}

}
