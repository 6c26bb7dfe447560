/*
 * Returns a size factor: 0 for null, 0.1 for a runner creeper riding a player, 0.75 for any other
 * runner creeper, and 1 for every other entity.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.entity.BrutalCreeperEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class BrutalCreeperHitBoxProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		if ((entity instanceof BrutalCreeperEntity _datEntI ? _datEntI.getEntityData().get(BrutalCreeperEntity.DATA_RunnerCreeper) : false) == true)
			if (entity.getVehicle() instanceof Player) {
				return 0.1;
			} else {
				return 0.75;
			}
		return 1;
	}
}
