/*
 * Runs on every attack against a living entity and gives the target extra effects that depend on
 * which brutal mob attacked. The event handler passes the damage source, target and attacker to
 * the private execute, and the public overload runs the same logic without an event. The three
 * attacker branches apply only when the damage matches the checked damage type. A last check gives
 * SEQUELAE to any target whose living attacker carries the VIOLENT_ROTTEN_FLESH_TAG effect,
 * whatever the damage type.
 */
package net.mcreator.brutalmobs.procedures;

import javax.annotation.Nullable;

import net.mcreator.brutalmobs.entity.BrutalDrownedEntity;
import net.mcreator.brutalmobs.entity.BrutalHuskEntity;
import net.mcreator.brutalmobs.entity.BrutalZombieEntity;
import net.mcreator.brutalmobs.entity.BrutalZombieVillagerEntity;
import net.mcreator.brutalmobs.init.BrutalmobsModMobEffects;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BrutalZombieBurningAttackProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			// The attacker read here can be null, for example for damage with no causing entity,
			// and execute then returns without doing anything.
			execute(event, event.getSource(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	public static void execute(DamageSource damagesource, Entity entity, Entity sourceentity) {
		execute(null, damagesource, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, DamageSource damagesource, Entity entity, Entity sourceentity) {
		if (damagesource == null || entity == null || sourceentity == null)
			return;
		if (damagesource.m_276093_(DamageTypes.f_268566_)) {
			if (sourceentity instanceof BrutalZombieVillagerEntity) {
				// The target is disarmed only if it does not already have SEQUELAE. The branch
				// then gives SEQUELAE for 200 ticks, so a second hit inside that window only
				// reapplies the effect and does not disarm again.
				if (!(entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(BrutalmobsModMobEffects.SEQUELAE.get()))) {
					if (entity instanceof Player _player) {
						// An empty main hand skips the drop, but the inventory is still marked as
						// changed.
						if (!_player.m_21205_().m_41619_()) {
							_player.m_36176_(_player.m_21205_(), true);
							_player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
						}
						_player.m_150109_().m_6596_();
					}
				}
				// Effects are added only when the target's level is not client side. This is
				// repeated in every branch below.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(BrutalmobsModMobEffects.SEQUELAE.get(), 200, 1));
			}
			if (sourceentity instanceof BrutalHuskEntity) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(BrutalmobsModMobEffects.SEQUELAE.get(), 200, 1));
				// Players alone also get 20.0 food exhaustion. This call has no client-side check.
				if (entity instanceof Player _player)
					_player.m_36399_(20.0f);
			}
			if (sourceentity instanceof BrutalZombieEntity || sourceentity instanceof BrutalDrownedEntity) {
				// Players are exempt from this 60-tick, amplifier-2 effect, but every living
				// target still gets SEQUELAE below for 400 ticks at amplifier 0.
				if (!(entity instanceof Player)) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 2));
				}
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(BrutalmobsModMobEffects.SEQUELAE.get(), 400, 0));
				// A burning attacker sets the target on fire for 3. This applies to any entity,
				// living or not.
				if (sourceentity.m_6060_())
					entity.m_20254_(3);
			}
		}
		// This check also runs when one of the branches above already fired, so one hit can add
		// SEQUELAE twice with different durations and amplifiers.
		if (sourceentity instanceof LivingEntity _livingSource && _livingSource.m_21023_(BrutalmobsModMobEffects.VIOLENT_ROTTEN_FLESH_TAG.get())) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(BrutalmobsModMobEffects.SEQUELAE.get(), 300, 1));
		}
	}
}
