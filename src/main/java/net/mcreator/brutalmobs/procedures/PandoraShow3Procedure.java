/*
 * Returns the magnification line for the main-hand item, rounded to one decimal place.
 */
package net.mcreator.brutalmobs.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class PandoraShow3Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "" + (Component.m_237115_("item.brutalmobs.pandora_box.descr_magnification")).getString()
				+ (Math.round(Math.pow(10, 1) * ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("Magnification"))) / Math.pow(10, 1));
	}
}
