/*
 * True unless the entity is a body or a separated head with GetBackTrying set; a non-witch entity
 * yields true and null yields false.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.entity.BrutalWitchEntity;
import net.minecraft.world.entity.Entity;

public class BrutalWitchNotBodyProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return !((entity instanceof BrutalWitchEntity _datEntBool ? _datEntBool.m_20088_().m_135370_(BrutalWitchEntity.DATA_body) : false)
				|| (entity instanceof BrutalWitchEntity _datEntBool ? _datEntBool.m_20088_().m_135370_(BrutalWitchEntity.DATA_Separate) : false) && entity.getPersistentData().m_128471_("GetBackTrying"));
	}
}
