/*
 * Puts a TheDeathEntity into its dying state: it starts the thedeath.die animation, resets
 * TheDeathCount to 0 and sets DATA_Attacking to true.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.entity.TheDeathEntity;
import net.minecraft.world.entity.Entity;

public class TheDeathDieProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof TheDeathEntity _datEntS0)
			_datEntS0.setAnimation("thedeath.die");
		entity.getPersistentData().m_128347_("TheDeathCount", 0);
		if (entity instanceof TheDeathEntity _datEntSetL)
			_datEntSetL.m_20088_().m_135381_(TheDeathEntity.DATA_Attacking, true);
	}
}
