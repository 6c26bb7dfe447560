/*
 * Drives a brutal drowned on each call by reapplying the SEQUELAE effect and then setting motion
 * and animation from the water and floor checks. Underwater it walks on a sturdy floor, swims
 * toward its target while AttackingProcedure holds, or sinks. The shared burning procedure always
 * runs last.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.entity.BrutalDrownedEntity;
import net.mcreator.brutalmobs.init.BrutalmobsModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class BrutalDrownBehavesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(BrutalmobsModMobEffects.SEQUELAE.get(), -1, 1, false, false));
		if (entity.m_5842_()) {
			if ((world.m_8055_(BlockPos.m_274561_(x, y - 0.1, z))).m_60815_()
					&& (world.m_8055_(BlockPos.m_274561_(x, y - 0.1, z))).m_60783_(world, BlockPos.m_274561_(x, y - 0.1, z), Direction.UP)) {
				if (entity.m_20184_().m_7096_() == 0 && entity.m_20184_().m_7094_() == 0) {
					if (entity instanceof BrutalDrownedEntity)
						((BrutalDrownedEntity) entity).setAnimation("brutal.drowned.stay");
				} else {
					if (entity instanceof BrutalDrownedEntity)
						((BrutalDrownedEntity) entity).setAnimation("brutal.drowned.walk");
					// While walking, horizontal speed is multiplied by 1.2 on every call; for
					// example, 0.1 becomes 0.12.
					entity.m_20256_(new Vec3((entity.m_20184_().m_7096_() * 1.2), entity.m_20184_().m_7098_(), (entity.m_20184_().m_7094_() * 1.2)));
				}
			} else if (AttackingProcedure.execute(entity)) {
				// Each axis is clamped to ±0.3. x and z add the look direction to the motion,
				// scaled by 0.2. y closes on the target's height: a target 5 blocks above gives
				// 1.0, clamped to 0.3.
				entity.m_20256_(new Vec3(Math.max(Math.min(((entity.m_20154_().f_82479_ + entity.m_20184_().m_7096_()) * 0.2), 0.3), -0.3), Math.max(Math.min((((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_() - y) * 0.2), 0.3), -0.3),
						Math.max(Math.min(((entity.m_20154_().f_82481_ + entity.m_20184_().m_7094_()) * 0.2), 0.3), -0.3)));
				if (entity instanceof BrutalDrownedEntity)
					((BrutalDrownedEntity) entity).setAnimation("brutal.drowned.swim");
			} else {
				// With no floor and no attack, it sinks at a fixed 0.1 while keeping its
				// horizontal motion.
				entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), -0.1, entity.m_20184_().m_7094_()));
			}
		} else if (entity.m_20071_()) {
			// In this out-of-water case, horizontal speed is capped at 0.2 each way and the
			// drowned falls at 0.1.
			entity.m_20256_(new Vec3(Math.max(Math.min(entity.m_20184_().m_7096_(), 0.2), -0.2), -0.1, Math.max(Math.min(entity.m_20184_().m_7094_(), 0.2), -0.2)));
		}
		BrutalMobsBurningProcedure.execute(world, x, y, z, entity);
	}
}
