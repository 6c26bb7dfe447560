/*
 * Slowly turns one ordinary soul in a player's inventory into a brutal soul, using the lantern
 * stack's damage value as a countdown. The countdown moves once every 20 game ticks, and it resets
 * to the maximum whenever the holder has no ordinary soul or the stack's "Trigger" tag is true.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.init.BrutalmobsModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class BrutalSoulLanternTurnSoulProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Only game ticks divisible by 20 count, so the countdown advances once per second at the
		// normal tick rate.
		if (entity.m_9236_().m_46467_() % 20 != 0)
			return;
		if ((entity instanceof Player _plrCldItem6 ? _plrCldItem6.m_150109_().m_36063_(new ItemStack(BrutalmobsModItems.ORDINARY_SOUL.get())) : false) && !(itemstack).m_41784_().m_128471_("Trigger")) {
			// With a maximum of 10, a freshly reset stack needs ten checks: nine decrements bring
			// it to 1, and the tenth swaps one ordinary soul for a brutal soul and resets it.
			if ((itemstack).m_41773_() <= 1) {
				(itemstack).m_41721_((itemstack).m_41776_());
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(BrutalmobsModItems.ORDINARY_SOUL.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(BrutalmobsModItems.BRUTAL_SOUL.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			} else {
				(itemstack).m_41721_((itemstack).m_41773_() - 1);
			}
		} else {
			(itemstack).m_41721_((itemstack).m_41776_());
		}
	}
}
