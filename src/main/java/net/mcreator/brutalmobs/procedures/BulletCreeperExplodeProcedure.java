/*
 * Sets off a power-3 explosion at the given point on behalf of the shooter, breaking blocks only
 * when the common config flag is set. It then removes the projectile on the server side. Both
 * entities must be non-null, or nothing happens.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.configuration.ConfigCommonConfiguration;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class BulletCreeperExplodeProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity immediatesourceentity, Entity sourceentity) {
		if (immediatesourceentity == null || sourceentity == null)
			return;
		if (ConfigCommonConfiguration.BULLET_CREEPER_EXPLODE.get()) {
			ExplodeByMobsProcedure.execute(world, x, y, z, sourceentity, 3);
		} else {
			ExplodeNotDestroyBlocksProcedure.execute(world, x, y, z, sourceentity, 3);
		}
		if (!immediatesourceentity.m_9236_().m_5776_())
			immediatesourceentity.m_146870_();
	}
}
