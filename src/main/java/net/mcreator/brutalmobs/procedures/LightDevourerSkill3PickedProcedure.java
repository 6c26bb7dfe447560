/*
 * Reports whether the tag's "Skill" value equals 2, reading the main-hand stack when it is a Light
 * Devourer and otherwise the off-hand stack, whatever item that holds.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.init.BrutalmobsModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class LightDevourerSkill3PickedProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		ItemStack target_item = ItemStack.f_41583_;
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_21205_() : ItemStack.f_41583_)
				.m_41720_() == (BrutalmobsModItems.LIGHT_DEVOURER.get())) {
			target_item = (entity instanceof LivingEntity ? ((LivingEntity) entity).m_21205_() : ItemStack.f_41583_).m_41777_();
		} else {
			target_item = (entity instanceof LivingEntity ? ((LivingEntity) entity).m_21206_() : ItemStack.f_41583_).m_41777_();
		}
		// A missing "Skill" key reads as 0, so stacks without it, and non-living entities (empty
		// stack), give false.
		return (target_item.m_41784_().m_128459_("Skill") == 2);
	}
}
