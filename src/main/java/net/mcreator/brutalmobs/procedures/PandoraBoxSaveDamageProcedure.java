/*
 * The LivingHurtEvent listener and the public two-argument execute both lead to the private
 * method. That method reads the entity's main-hand stack and adds amount to the stack's
 * SavedDamage tag.
 */
package net.mcreator.brutalmobs.procedures;

import javax.annotation.Nullable;

import net.mcreator.brutalmobs.init.BrutalmobsModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Damage taken while holding the Pandora box in the main hand is added to that box's saved damage;
 * the holder still takes it.
 */
@Mod.EventBusSubscriber
public class PandoraBoxSaveDamageProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity(), event.getAmount());
		}
	}

	public static void execute(Entity entity, double amount) {
		execute(null, entity, amount);
	}

	private static void execute(@Nullable Event event, Entity entity, double amount) {
		if (entity == null)
			return;
		// Anything that is not a LivingEntity gets the empty stack, which never matches the box.
		ItemStack box = entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_;
		if (box.m_41720_() == BrutalmobsModItems.PANDORA_BOX.get()) {
			// A missing SavedDamage reads as 0, so a fresh box counts from its first hit: hits of
			// 4 and 3 leave 7.
			box.m_41784_().m_128347_("SavedDamage", (box.m_41784_().m_128459_("SavedDamage") + amount));
		}
	}
}
