/*
 * When the world counter TheDeathReadyToSummon is positive and the position passes either the
 * m_46861_ check or the soul_sand_valley biome id check, spends one charge to spawn THE_DEATH
 * there, announces it to all players and removes the triggering entity. Otherwise, with a chance
 * taken from a game rule, it spawns a brutal skeleton through SummonBrutalMobsProcedure instead.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.init.BrutalmobsModEntities;
import net.mcreator.brutalmobs.init.BrutalmobsModGameRules;
import net.mcreator.brutalmobs.network.BrutalmobsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

public class MobWithBossTurnsBrutalProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Both branches are exclusive, so an entity that triggers the boss can never also roll for
		// a brutal skeleton in the same call.
		if ((BrutalmobsModVariables.WorldVariables.get(world).TheDeathReadyToSummon > 0)
				&& ((world.m_46861_(BlockPos.m_274561_(x, y, z))) || world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("soul_sand_valley")))) {
			// Decrement then syncData, so clients see the reduced count. Each call consumes
			// exactly one charge, so a value of 3 allows three boss spawns.
			BrutalmobsModVariables.WorldVariables.get(world).TheDeathReadyToSummon = BrutalmobsModVariables.WorldVariables.get(world).TheDeathReadyToSummon - 1;
			BrutalmobsModVariables.WorldVariables.get(world).syncData(world);
			{
				// Spawning needs a ServerLevel, so on a client-side level the counter still drops
				// but no boss appears.
				if (world instanceof ServerLevel _level) {
					BrutalmobsModEntities.THE_DEATH.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
				}
			}
			if (!world.m_5776_() && world.m_7654_() != null)
				world.m_7654_().m_6846_().m_240416_(Component.m_237113_((Component.m_237115_("text.brutalmobs.thedeath.summon.af")).getString()), (false));
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		} else {
			// The game rule is a percentage: a value of 25 gives 25/100F = 0.25, so about one call
			// in four succeeds, 0 never and 100 always.
			if ((Math.random()) < ((world.m_6106_().m_5470_().m_46215_(BrutalmobsModGameRules.BRUTAL_MOB_SPAWN_CHANCE)) / 100F)) {
				SummonBrutalMobsProcedure.execute(world, x, y, z, false, "brutal_skeleton");
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
	}
}
