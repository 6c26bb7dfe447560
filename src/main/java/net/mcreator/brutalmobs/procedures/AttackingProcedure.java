package net.mcreator.brutalmobs.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

/**
 * True when the entity is a mob with a target, so callers may read the target right after.
 */
public class AttackingProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Non-mob entities never count as attacking.
		return entity instanceof Mob _mobEnt && _mobEnt.m_5448_() != null;
	}
}
