/*
 * Each listener maps one Forge event to a deed name and hands the acting entity to record. record
 * appends the deed through IronLawAddListProcedure and remembers the entity in DID_THIS_TICK. At
 * the end phase of each server tick, the list is removed from every remembered entity and the set
 * is emptied. The scepter's check must therefore run in the same tick, before that end phase.
 */
package net.mcreator.brutalmobs.procedures;

import java.util.HashSet;
import java.util.Set;

import net.mcreator.brutalmobs.init.BrutalmobsModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Records the Iron Law condition-2 deeds (the names /ironlaw_set accepts) into a bound adherent's
 * "IronLawCon2Did" list, where the scepter's per-tick check looks for them. A deed counts for one
 * check: the lists written during a server tick are cleared when that tick ends.
 */
@Mod.EventBusSubscriber
public class IronLawCon2DeedsProcedure {
	/**
	 * Holds the entities whose list was written since the last end-of-tick clear, and references
	 * them until that clear. An entity recorded twice in a tick is kept once.
	 */
	private static final Set<Entity> DID_THIS_TICK = new HashSet<>();

	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		Entity entity = event.getEntity();
		Entity sourceentity = event.getSource().m_7639_();
		// Damage with no causing entity, or self-inflicted damage, records no deed for anyone.
		if (sourceentity == null || sourceentity == entity)
			return;
		record(sourceentity, "attack_entities");
		// One attack can add up to three deeds: a bound adherent hitting a bound player records
		// attack_entities, attack_players and attack_bound_adherents.
		if (entity instanceof Player)
			record(sourceentity, "attack_players");
		if (isBound(entity))
			record(sourceentity, "attack_bound_adherents");
	}

	@SubscribeEvent
	public static void onEntityHurt(LivingHurtEvent event) {
		record(event.getEntity(), "hurt");
	}

	@SubscribeEvent
	public static void onEntityJump(LivingEvent.LivingJumpEvent event) {
		record(event.getEntity(), "jump");
	}

	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		record(event.getPlayer(), "break_blocks");
	}

	@SubscribeEvent
	public static void onBlockPlace(BlockEvent.EntityPlaceEvent event) {
		record(event.getEntity(), "place_blocks");
	}

	@SubscribeEvent
	public static void onItemToss(ItemTossEvent event) {
		record(event.getPlayer(), "drop_items");
	}

	@SubscribeEvent
	public static void onItemPickup(PlayerEvent.ItemPickupEvent event) {
		record(event.getEntity(), "pick_up_items");
	}

	@SubscribeEvent
	public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
		record(event.getEntity(), "use_items");
	}

	@SubscribeEvent
	public static void onServerTick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			for (Entity entity : DID_THIS_TICK)
				entity.getPersistentData().m_128473_("IronLawCon2Did");
			// Clearing after the loop avoids changing the set while it is iterated.
			DID_THIS_TICK.clear();
		}
	}

	/**
	 * Only bound adherents are judged by a scepter, so only their deeds are kept, on the server.
	 */
	private static void record(Entity entity, String deed) {
		// Client-side calls are dropped here, so DID_THIS_TICK only gets server entities.
		if (entity != null && !entity.m_9236_().m_5776_() && isBound(entity)) {
			IronLawAddListProcedure.execute(entity, deed);
			DID_THIS_TICK.add(entity);
		}
	}

	private static boolean isBound(Entity entity) {
		return entity instanceof LivingEntity _living && _living.m_21023_(BrutalmobsModMobEffects.BOUND_ADHERENT.get());
	}
}
