/*
 * Binds the item to an entity by writing that entity's UUID string under "SavedUUID" in the
 * stack's tag, but only for players, villagers and animals; other entities, and null, leave the
 * stack untouched.
 */
package net.mcreator.brutalmobs.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class StrawboundTotemLockProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null) {
			return;
		}
		if (entity instanceof Player || entity instanceof Villager || entity instanceof Animal) {
			itemstack.m_41784_().m_128359_("SavedUUID", entity.m_20149_());
		}
	}
}
