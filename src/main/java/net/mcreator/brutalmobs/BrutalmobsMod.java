/*
 * Sets up the mod when it loads and runs delayed server work. The constructor subscribes this
 * instance to the Forge event bus, hands each deferred registry to the mod event bus, and
 * registers two common config files. Other code calls queueServerWork to hold a Runnable for a
 * number of ticks. At the end of each server tick the tick handler counts every held entry down by
 * one, runs those that reach zero, then drops them from the queue.
 */
package net.mcreator.brutalmobs;

import net.mcreator.brutalmobs.configuration.ConfigCommonConfiguration;
import net.mcreator.brutalmobs.configuration.ConfigConfiguration;
import net.mcreator.brutalmobs.init.BrutalmobsModBlockEntities;
import net.mcreator.brutalmobs.init.BrutalmobsModBlocks;
import net.mcreator.brutalmobs.init.BrutalmobsModEnchantments;
import net.mcreator.brutalmobs.init.BrutalmobsModEntities;
import net.mcreator.brutalmobs.init.BrutalmobsModItems;
import net.mcreator.brutalmobs.init.BrutalmobsModMobEffects;
import net.mcreator.brutalmobs.init.BrutalmobsModParticleTypes;
import net.mcreator.brutalmobs.init.BrutalmobsModPotions;
import net.mcreator.brutalmobs.init.BrutalmobsModSounds;
import net.mcreator.brutalmobs.init.BrutalmobsModTabs;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

@Mod("brutalmobs")
public class BrutalmobsMod {
	public static final String MODID = "brutalmobs";

	public BrutalmobsMod() {
		// Registering this instance is what lets the @SubscribeEvent tick method below receive
		// server ticks.
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		BrutalmobsModSounds.REGISTRY.register(bus);
		BrutalmobsModBlocks.REGISTRY.register(bus);
		BrutalmobsModBlockEntities.REGISTRY.register(bus);
		BrutalmobsModItems.REGISTRY.register(bus);
		BrutalmobsModEntities.REGISTRY.register(bus);
		BrutalmobsModEnchantments.REGISTRY.register(bus);
		BrutalmobsModTabs.REGISTRY.register(bus);
		BrutalmobsModMobEffects.REGISTRY.register(bus);
		BrutalmobsModPotions.REGISTRY.register(bus);
		BrutalmobsModParticleTypes.REGISTRY.register(bus);
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ConfigCommonConfiguration.SPEC, "brutalmobs-common.toml");
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ConfigConfiguration.SPEC, "brutalmobs-display.toml");
	}

	/**
	 * Shared by queueServerWork and tick; each entry pairs an action with the ticks left before it
	 * runs. A concurrent queue lets entries be added while tick walks through it.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * Example: queueServerWork(20, a) runs a after 20 server tick ends. A tick of 0 or below is
	 * counted down to -1 and further, never equals 0, and so never runs.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		// Only the END phase counts, so each server tick decrements an entry once rather than
		// twice.
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			// Due actions are gathered first and run only after this count-down pass, so work an
			// action queues is not counted down until the next tick.
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			actions.forEach(e -> e.getKey().run());
			// Run entries leave the queue here; the rest keep their reduced counts for the next
			// tick.
			workQueue.removeAll(actions);
		}
	}
}
