/*
 * Gives scale 0.5 for a body that is not separated and 1 otherwise, including for non-witch
 * entities; null gives 0.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.entity.BrutalWitchEntity;
import net.minecraft.world.entity.Entity;

public class BrutalWitchSizeProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		return entity instanceof BrutalWitchEntity _datEntBool0 && _datEntBool0.m_20088_().m_135370_(BrutalWitchEntity.DATA_body)
				&& !(entity instanceof BrutalWitchEntity _datEntBool1 && _datEntBool1.m_20088_().m_135370_(BrutalWitchEntity.DATA_Separate)) ? 0.5D : 1;
	}
}
