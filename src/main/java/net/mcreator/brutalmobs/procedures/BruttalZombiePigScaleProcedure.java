/*
 * Returns a tenth of a brutal zombified piglin's synced BaseScale, so 10 gives 1.0; any other
 * entity, or null, gives 0.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.entity.BrutalZombifiedPiglinEntity;
import net.minecraft.world.entity.Entity;

public class BruttalZombiePigScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		return (entity instanceof BrutalZombifiedPiglinEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalZombifiedPiglinEntity.DATA_BaseScale) : 0) * 0.1;
	}
}
