/*
 * Appends an ID string to the entity's IronLawCon2Did list, which IronLawBoundersProcedure
 * searches for a law's second condition; a duplicate ID is appended again.
 */
package net.mcreator.brutalmobs.procedures;

import net.minecraft.nbt.ListTag;
import net.minecraft.world.entity.Entity;

public class IronLawAddListProcedure {
	public static void execute(Entity entity, String DidCon2ID) {
		if (entity == null || DidCon2ID == null)
			return;
		ListTag _the_list = entity.getPersistentData().m_128437_("IronLawCon2Did", 8);
		_the_list.add(net.minecraft.nbt.StringTag.m_129297_(DidCon2ID));
		entity.getPersistentData().m_128365_("IronLawCon2Did", _the_list);
	}
}
