/*
 * Per-call entry point for the brutal creeper: it counts DATA_ScreamCooldown down by one while it
 * is above zero. It then hands off to the runner or the non-runner behaviour, depending on
 * DATA_RunnerCreeper.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.entity.BrutalCreeperEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class BrutalCreeperScreamAttackProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Dead entities return early, so the countdown stops once the creeper dies.
		if (!entity.m_6084_())
			return;
		if ((entity instanceof BrutalCreeperEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalCreeperEntity.DATA_ScreamCooldown) : 0) > 0) {
			if (entity instanceof BrutalCreeperEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(BrutalCreeperEntity.DATA_ScreamCooldown,
						(entity instanceof BrutalCreeperEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalCreeperEntity.DATA_ScreamCooldown) : 0) - 1);
		}
		if (entity instanceof BrutalCreeperEntity _datEntB ? _datEntB.m_20088_().m_135370_(BrutalCreeperEntity.DATA_RunnerCreeper) : false) {
			BrutalCreeperRunnerBehavesProcedure.execute(world, x, y, z, entity);
		} else {
			// The runner path is called on both sides, but the non-runner behaviour runs only on
			// the server.
			if (!world.m_5776_())
				BrutalCreeperNotRunnerBehavesProcedure.execute(world, x, y, z, entity);
		}
	}
}
