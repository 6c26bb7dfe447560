/*
 * Returns the saved-damage tooltip line for the item in the entity's main hand.
 */
package net.mcreator.brutalmobs.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class PandoraShow2Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "" + (Component.m_237115_("item.brutalmobs.pandora_box.descr_saved")).getString()
				+ (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("SavedDamage")));
	}
}
