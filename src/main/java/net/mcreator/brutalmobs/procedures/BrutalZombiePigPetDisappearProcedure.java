/*
 * Counts down the life of zombified piglins that are tracked as pets and removes them when the
 * count runs out. On the server, once every 20 game ticks, any piglin with a non-empty
 * "ZombiePigBrutalMaster" string has its "ZombiePigPetDisappearTime" counter raised by one. A
 * piglin whose counter has reached 90 is removed instead.
 */
package net.mcreator.brutalmobs.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BrutalZombiePigPetDisappearProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (!(entity instanceof ZombifiedPiglin _zpig))
			return;
		Level world = _zpig.m_9236_();
		if (world.m_5776_())
			return;
		// Every piglin is checked on the same world ticks, when the game time is a multiple of 20.
		if ((world.m_46467_() % 20) != 0)
			return;
		String master = _zpig.getPersistentData().m_128461_("ZombiePigBrutalMaster");
		// A missing key reads as an empty string, so piglins that never got a master are left
		// alone.
		if (master.isEmpty())
			return;
		// A missing counter reads as 0. Checks take it from 0 up to 90, and the 91st check removes
		// the piglin, about 1820 ticks after the first check.
		if (_zpig.getPersistentData().m_128459_("ZombiePigPetDisappearTime") >= 90.0) {
			_zpig.m_146870_();
		} else {
			_zpig.getPersistentData().m_128347_("ZombiePigPetDisappearTime", (_zpig.getPersistentData().m_128459_("ZombiePigPetDisappearTime") + 1));
		}
	}
}
