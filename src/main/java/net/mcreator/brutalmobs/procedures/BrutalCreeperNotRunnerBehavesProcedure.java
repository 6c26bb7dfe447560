package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.configuration.ConfigCommonConfiguration;
import net.mcreator.brutalmobs.entity.BrutalCreeperEntity;
import net.mcreator.brutalmobs.init.BrutalmobsModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The scream of a non-runner brutal creeper (server only): when its cooldown is over and it sees
 * its target within 16 blocks it screams (three particle rings) and sends out a runner creeper
 * bound to the target's UUID, whose fuse and the next scream both take the configured
 * brutalCreeperDurationBeforeExplosion ticks.
 */
public class BrutalCreeperNotRunnerBehavesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity target = entity instanceof Mob _mob ? _mob.m_5448_() : null;
		if (target == null || !target.m_6084_())
			return;
		// Any remaining cooldown blocks the scream; the cooldown counts down elsewhere.
		if ((entity instanceof BrutalCreeperEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalCreeperEntity.DATA_ScreamCooldown) : 0) > 0)
			return;
		// The target must be within 16 blocks and in line of sight.
		if (DistanceProcedure.execute(x, y, z, target) > 16 || !(entity instanceof LivingEntity _livEnt && _livEnt.m_142582_(target)))
			return;
		// The configured value is a double and is truncated here: 59.9 becomes 59 ticks.
		int fuse = (int) (double) ConfigCommonConfiguration.BRUTAL_CREEPER_DURATION_BEFORE_EXPLOSION.get();
		if (entity instanceof BrutalCreeperEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(BrutalCreeperEntity.DATA_ScreamCooldown, fuse);
		if (world instanceof ServerLevel _level) {
			_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ghast.scream")), SoundSource.HOSTILE, 2, 0.5f);
			for (int ring = 1; ring <= 3; ring++)
				BrutalCreeperScreamRingProcedure.execute(world, x, y + 1, z, ring, ring * 8, 1, 0);
			BrutalCreeperEntity runner = BrutalmobsModEntities.BRUTAL_CREEPER.get().m_20615_(_level);
			// If the creation fails there is only the scream and its rings.
			if (runner != null) {
				// The runner appears at the screamer's position with its yaw and a level pitch.
				runner.m_7678_(x, y, z, entity.m_146908_(), 0);
				runner.m_20088_().m_135381_(BrutalCreeperEntity.DATA_RunnerCreeper, true);
				runner.m_20088_().m_135381_(BrutalCreeperEntity.DATA_ScreamCooldown, fuse);
				// The runner is bound to the target by UUID rather than by a direct reference.
				runner.m_20088_().m_135381_(BrutalCreeperEntity.DATA_UUID, target.m_20149_());
				_level.m_7967_(runner);
			}
		}
	}
}
