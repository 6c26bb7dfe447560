package net.mcreator.brutalmobs.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ShineScytheInInventoryProcedure {
	/**
	 * The blue attack flag is cleared whenever the holder no longer has this item in hand. An
	 * armed state therefore does not persist after switching away.
	 */
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (!(entity instanceof LivingEntity _entGetArmor && _entGetArmor.m_21055_(itemstack.m_41720_()))) {
			itemstack.m_41784_().m_128379_("BlueAttack", false);
		}
	}
}
