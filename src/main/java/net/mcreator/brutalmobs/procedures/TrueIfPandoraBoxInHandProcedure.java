/*
 * Returns true only when the main-hand item is the Pandora box and the HUD info config option is
 * on; the off hand is never checked, and non-living entities give false.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.configuration.ConfigConfiguration;
import net.mcreator.brutalmobs.init.BrutalmobsModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class TrueIfPandoraBoxInHandProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == BrutalmobsModItems.PANDORA_BOX.get() && ConfigConfiguration.DISPLAY_PANDORA_BOX_INFO_IN_HUD.get()) {
			return true;
		}
		return false;
	}
}
