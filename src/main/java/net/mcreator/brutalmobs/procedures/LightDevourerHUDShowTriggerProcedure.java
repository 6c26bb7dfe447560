/*
 * Decides whether the light-devourer HUD shows: true only when a living entity holds the item and
 * the stack it reads has Skill at most 2, so forced mode 3 hides it. The main-hand stack is read
 * when it is the item, otherwise the off-hand stack.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.init.BrutalmobsModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class LightDevourerHUDShowTriggerProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity instanceof LivingEntity _entity && _entity.m_21055_(BrutalmobsModItems.LIGHT_DEVOURER.get())) {
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() == BrutalmobsModItems.LIGHT_DEVOURER.get()) {
				if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_().m_128459_("Skill") <= 2) {
					return true;
				}
			} else {
				if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128459_("Skill") <= 2) {
					return true;
				}
			}
		}
		return false;
	}
}
