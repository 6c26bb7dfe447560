/*
 * Sets off the death explosion for creeper-type mobs, with power 4 in each case: the impaler blows
 * up without breaking blocks, runner creepers do not explode, and other creepers follow the
 * config.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.configuration.ConfigCommonConfiguration;
import net.mcreator.brutalmobs.entity.BrutalCreeperEntity;
import net.mcreator.brutalmobs.entity.PhototacticImpalerEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class BrutalCreeperDieProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof PhototacticImpalerEntity) {
			ExplodeNotDestroyBlocksProcedure.execute(world, x, y, z, entity, 4);
		} else if (!((entity instanceof BrutalCreeperEntity _datEntI ? _datEntI.getEntityData().get(BrutalCreeperEntity.DATA_RunnerCreeper) : false) == true)) {
			if ((ConfigCommonConfiguration.BRUTAL_CREEPER_EXPLODE.get()) == true) {
				// When BRUTAL_CREEPER_EXPLODE is on, the blast goes through
				// ExplodeByMobsProcedure; otherwise it does not destroy blocks.
				ExplodeByMobsProcedure.execute(world, x, y, z, entity, 4);
			} else {
				ExplodeNotDestroyBlocksProcedure.execute(world, x, y, z, entity, 4);
			}
		}
	}
}
