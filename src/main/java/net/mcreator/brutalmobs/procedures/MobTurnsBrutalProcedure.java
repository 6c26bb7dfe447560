/*
 * Replaces a vanilla hostile mob with a brutal counterpart: the entity's class selects a
 * "brutal_*" id, which goes to SummonBrutalMobsProcedure at (x, y, z) together with
 * JoinRaidCheckProcedure's result for the original. On the server the original entity is then
 * discarded. The class checks run one after another rather than as else-ifs, so a later match
 * would override an earlier one.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.entity.BabySpiderEntity;
import net.mcreator.brutalmobs.entity.BrutalSpiderEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.monster.CaveSpider;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Drowned;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Ghast;
import net.minecraft.world.entity.monster.Husk;
import net.minecraft.world.entity.monster.Silverfish;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.monster.Witch;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.ZombieVillager;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.level.LevelAccessor;

public class MobTurnsBrutalProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		String spawn_mob = "";
		boolean entityInRaid = false;
		// Zombie subtypes are tested first inside this branch, and anything else extending Zombie
		// becomes a plain brutal_zombie.
		if (entity instanceof Zombie) {
			if (entity instanceof Drowned) {
				spawn_mob = "brutal_drowned";
			} else if (entity instanceof Husk) {
				spawn_mob = "brutal_husk";
			} else if (entity instanceof ZombifiedPiglin) {
				spawn_mob = "brutal_zombified_piglin";
			} else if (entity instanceof ZombieVillager) {
				spawn_mob = "brutal_zombie_villager";
			} else {
				spawn_mob = "brutal_zombie";
			}
		}
		if (entity instanceof Creeper) {
			spawn_mob = "brutal_creeper";
		}
		// Instances of BrutalSpiderEntity and BabySpiderEntity are excluded, so they keep the
		// empty id, and cave spiders get their own id.
		if (entity instanceof Spider && !(entity instanceof BrutalSpiderEntity) && !(entity instanceof BabySpiderEntity)) {
			if (entity instanceof CaveSpider) {
				spawn_mob = "brutal_cave_spider";
			} else {
				spawn_mob = "brutal_spider";
			}
		}
		if (entity instanceof EnderMan) {
			spawn_mob = "brutal_ender_man";
		}
		if (entity instanceof Silverfish) {
			spawn_mob = "brutal_silver_fish";
		}
		if (entity instanceof Ghast) {
			spawn_mob = "brutal_ghast";
		}
		// Magma cubes extend Slime in vanilla, so they also map to brutal_slime.
		if (entity instanceof Slime) {
			spawn_mob = "brutal_slime";
		}
		if (entity instanceof Blaze) {
			spawn_mob = "brutal_blaze";
		}
		if (entity instanceof WitherSkeleton) {
			spawn_mob = "brutal_wither_skeleton";
		}
		if (entity instanceof Witch) {
			spawn_mob = "brutal_witch";
		}
		// An empty id means no class matched, so no summon is requested.
		if (!spawn_mob.isEmpty()) {
			SummonBrutalMobsProcedure.execute(world, x, y, z, JoinRaidCheckProcedure.execute(world, entity), spawn_mob);
		}
		// The original is discarded on the server even when no id matched, so any entity passed
		// here is removed.
		if (!entity.m_9236_().m_5776_())
			entity.m_146870_();
	}
}
