/*
 * Marks a brutal spider as carrying a web by setting its synced DATA_HasWeb flag; any other source
 * entity is ignored.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.entity.BrutalSpiderEntity;
import net.minecraft.world.entity.Entity;

public class BrutalSpiderWebUpUpProcedure {
	public static void execute(Entity sourceentity) {
		if (sourceentity == null)
			return;
		if (sourceentity instanceof BrutalSpiderEntity _datEntSetL)
			_datEntSetL.m_20088_().m_135381_(BrutalSpiderEntity.DATA_HasWeb, true);
	}
}
