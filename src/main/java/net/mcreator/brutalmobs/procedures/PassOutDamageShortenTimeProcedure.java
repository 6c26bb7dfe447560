/*
 * On every LivingHurtEvent, shortens an active PASS_OUT effect on the hurt entity by 40 ticks
 * while keeping its level, so damage wakes a passed-out mob sooner. The public execute runs the
 * same logic without an event.
 */
package net.mcreator.brutalmobs.procedures;

import javax.annotation.Nullable;

import net.mcreator.brutalmobs.init.BrutalmobsModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PassOutDamageShortenTimeProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity());
		}
	}

	public static void execute(Entity entity) {
		// Passing null is allowed because the event is never read inside.
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		double ticksleft = 0;
		double level = 0;
		if (entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(BrutalmobsModMobEffects.PASS_OUT.get())) {
			// Duration and amplifier are captured before removal, since they cannot be read once
			// the effect is gone.
			ticksleft = ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(BrutalmobsModMobEffects.PASS_OUT.get())) ? _livEnt.m_21124_(BrutalmobsModMobEffects.PASS_OUT.get()).m_19557_() : 0);
			level = ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(BrutalmobsModMobEffects.PASS_OUT.get())) ? _livEnt.m_21124_(BrutalmobsModMobEffects.PASS_OUT.get()).m_19564_() : 0);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(BrutalmobsModMobEffects.PASS_OUT.get());
			// Example: 100 ticks left returns the effect with 60; with 40 or fewer left it stays
			// removed, so one hit ends a short pass-out.
			if ((ticksleft) > 40) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(BrutalmobsModMobEffects.PASS_OUT.get(), (int) ((ticksleft) - 40), (int) level));
			}
		}
	}
}
