/*
 * Runs, at most once per entity, the check that may turn a spawned mob into a brutal variant. The
 * "SpawnBrutalCheck" persistent flag guards it. Skeletons, zombified piglins, blazes and endermen
 * always go to their own conversion procedure. Wither skeletons, and mobs in the
 * brutalmobs:brutal_mobs_before tag, convert only on a game-rule percent chance.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.init.BrutalmobsModGameRules;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.level.LevelAccessor;

public class BrutalMobTurnsCheckSecondTimesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Nothing happens when m_46805_ is false at the position. The flag then stays unset, so a
		// later call can still run the check.
		if (world.m_46805_(BlockPos.m_274561_(x, y, z))) {
			if (!entity.getPersistentData().m_128471_("SpawnBrutalCheck")) {
				entity.getPersistentData().m_128379_("SpawnBrutalCheck", true);
				if (entity instanceof Skeleton) {
					MobWithBossTurnsBrutalProcedure.execute(world, x, y, z, entity);
				} else if (entity instanceof ZombifiedPiglin) {
					BrutalZombiePigSpecialProcedure.execute(world, x, y, z, entity);
				} else if (entity instanceof Blaze) {
					BrutalBlazeSpecialProcedure.execute(world, x, y, z, entity);
				} else if (entity instanceof EnderMan) {
					BrutalEndermanSpecoalProcedure.execute(world, x, y, z, entity);
				} else if (entity instanceof WitherSkeleton) {
					// The game rule holds a percent. For example, 25 converts when Math.random() <
					// 0.25; 0 never converts and 100 always does.
					if (Math.random() < world.m_6106_().m_5470_().m_46215_(BrutalmobsModGameRules.BRUTAL_MOBS_SPECIAL_SPAWN_CHANCE) / 100f) {
						MobTurnsBrutalProcedure.execute(world, x, y, z, entity);
					}
				} else {
					// Any other entity type must be in the tag and pass the general spawn-chance
					// rule.
					if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("brutalmobs:brutal_mobs_before")))) {
						if (Math.random() < world.m_6106_().m_5470_().m_46215_(BrutalmobsModGameRules.BRUTAL_MOB_SPAWN_CHANCE) / 100f) {
							MobTurnsBrutalProcedure.execute(world, x, y, z, entity);
						}
					}
				}
			}
		}
	}
}
