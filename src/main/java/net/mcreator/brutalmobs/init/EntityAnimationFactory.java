/*
 * Runs on every living-entity tick and, for each of the mod's animated entity types, moves an
 * animation name out of a synced slot into the entity's animationprocedure field. The value read
 * through getSyncedAnimation acts as a one-shot request: any value other than the literal
 * "undefined" is copied across, and the slot is reset to "undefined" with setAnimation, so the
 * same request is handled once. Nineteen types are checked with identical blocks, and the class is
 * registered on the Forge event bus through @Mod.EventBusSubscriber.
 */
package net.mcreator.brutalmobs.init;

import net.mcreator.brutalmobs.entity.BrutalBlazeEntity;
import net.mcreator.brutalmobs.entity.BrutalCaveSpiderEntity;
import net.mcreator.brutalmobs.entity.BrutalCreeperEntity;
import net.mcreator.brutalmobs.entity.BrutalDrownedEntity;
import net.mcreator.brutalmobs.entity.BrutalEnderManEntity;
import net.mcreator.brutalmobs.entity.BrutalGhastEntity;
import net.mcreator.brutalmobs.entity.BrutalHuskEntity;
import net.mcreator.brutalmobs.entity.BrutalSkeletonEntity;
import net.mcreator.brutalmobs.entity.BrutalSlimeEntity;
import net.mcreator.brutalmobs.entity.BrutalSpiderEntity;
import net.mcreator.brutalmobs.entity.BrutalWitchEntity;
import net.mcreator.brutalmobs.entity.BrutalWitherSkeletonEntity;
import net.mcreator.brutalmobs.entity.BrutalZombieEntity;
import net.mcreator.brutalmobs.entity.BrutalZombieVillagerEntity;
import net.mcreator.brutalmobs.entity.BrutalZombifiedPiglinEntity;
import net.mcreator.brutalmobs.entity.HustleTargetEntityEntity;
import net.mcreator.brutalmobs.entity.PhototacticImpalerEntity;
import net.mcreator.brutalmobs.entity.TheDeathEntity;
import net.mcreator.brutalmobs.entity.WormholeEntity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * With no bus argument, the subscriber goes on the Forge event bus, where LivingTickEvent is
 * posted.
 */
@Mod.EventBusSubscriber
public class EntityAnimationFactory {
	/**
	 * Called for every living entity each tick, including ones that match none of the types below;
	 * those fall through all checks with no effect.
	 */
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// Guards against a null event or entity before any instanceof test; instanceof alone would
		// already be false for a null entity, so this mainly protects the getEntity calls on the
		// event.
		if (event != null && event.getEntity() != null) {
			// Worked case: if the synced value is "attack", animationprocedure becomes "attack"
			// and the synced slot becomes "undefined". On the next tick the equals test finds
			// "undefined", the block is skipped, and animationprocedure keeps "attack" until a new
			// name is set. getSyncedAnimation must not return null, because equals is called on
			// its result.
			if (event.getEntity() instanceof BrutalZombieEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				// The comparison uses string content via equals, so only the exact lowercase
				// "undefined" counts as no request; any other text, including an empty string, is
				// copied across.
				if (!animationName.equals("undefined")) {
					// animationName already holds the value read above, so clearing the slot
					// before writing the field does not lose it.
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			// Each following block repeats the same read, reset and copy for another type. They
			// are separate if statements rather than else-if, so every type check runs for every
			// living entity on every tick.
			if (event.getEntity() instanceof BrutalCreeperEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			if (event.getEntity() instanceof BrutalSpiderEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			if (event.getEntity() instanceof BrutalSkeletonEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			if (event.getEntity() instanceof BrutalEnderManEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			if (event.getEntity() instanceof BrutalSlimeEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			if (event.getEntity() instanceof BrutalDrownedEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			if (event.getEntity() instanceof TheDeathEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			if (event.getEntity() instanceof BrutalGhastEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			// HustleTargetEntityEntity gets exactly the same handling as the mob types; nothing in
			// this method treats it differently.
			if (event.getEntity() instanceof HustleTargetEntityEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			if (event.getEntity() instanceof BrutalBlazeEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			if (event.getEntity() instanceof BrutalHuskEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			if (event.getEntity() instanceof BrutalZombifiedPiglinEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			if (event.getEntity() instanceof BrutalCaveSpiderEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			if (event.getEntity() instanceof BrutalZombieVillagerEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			// Only types with a block here are handled by this method; a new animated type needs a
			// block of the same shape for its synced name to be copied by this handler.
			if (event.getEntity() instanceof PhototacticImpalerEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			if (event.getEntity() instanceof BrutalWitherSkeletonEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			if (event.getEntity() instanceof BrutalWitchEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			// This is the last type checked; an entity matching none of the nineteen types leaves
			// this method without any field changed.
			if (event.getEntity() instanceof WormholeEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
		}
	}
}
