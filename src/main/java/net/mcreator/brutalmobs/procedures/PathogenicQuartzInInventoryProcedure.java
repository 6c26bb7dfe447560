/*
 * Gives the entity the SEQUELAE effect for 61 ticks at amplifier 1, only on the server side.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.init.BrutalmobsModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class PathogenicQuartzInInventoryProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(BrutalmobsModMobEffects.SEQUELAE.get(), 61, 1));
	}
}
