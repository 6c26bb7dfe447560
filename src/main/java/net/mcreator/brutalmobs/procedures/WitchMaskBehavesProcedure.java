/*
 * Handles LivingAttackEvent for entities wearing WITCH_MASK_HELMET in the head slot. The first hit
 * from a given attacker and damage source is only recorded in persistent data. A repeat of the
 * same pair is cancelled with sound and particles and costs brutal souls, unless it falls within
 * 10 ticks of the last paid block. The cooldown key, the last attacker UUID and the damage text
 * all live in the wearer's persistent data and are shared between calls.
 */
package net.mcreator.brutalmobs.procedures;

import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nullable;

import net.mcreator.brutalmobs.init.BrutalmobsModItems;
import net.mcreator.brutalmobs.init.BrutalmobsModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class WitchMaskBehavesProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event == null || event.getEntity() == null)
			return;
		Entity entity = event.getEntity();
		// The attacker passed on is the source's m_7639_ entity; without one, nothing happens.
		execute(event, entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), event.getSource(), event.getEntity(), event.getSource().m_7639_());
	}

	/**
	 * With a null event, a repeated hit still plays effects and charges souls, but nothing is
	 * cancelled.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, DamageSource damagesource, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, damagesource, entity, sourceentity);
	}

	private static final String KEY_LAST_UUID = "LastDamagedByEntityUUID";
	private static final String KEY_LAST_TYPE = "LastDamagedType";
	private static final String KEY_GAME_TIME = "BrutalMobsWMHGT";
	/**
	 * Ten ticks, measured against the world's m_6793_ value.
	 */
	private static final long COOLDOWN_TICKS = 10L;
	private static final int SOUL_COST_NORMAL = 2;
	private static final int SOUL_COST_BOSS = 16;
	/**
	 * Attackers in forge:bosses cost 16 souls per block instead of 2.
	 */
	private static final TagKey<EntityType<?>> BOSS_TAG = TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:bosses"));

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, DamageSource damagesource, Entity entity, Entity sourceentity) {
		if (damagesource == null || entity == null || sourceentity == null)
			return;
		// 1. Check for Equipment
		if (!isWearingWitchMask(entity))
			return;
		// 2. Determine Costs & State
		boolean isBoss = sourceentity.m_6095_().m_204039_(BOSS_TAG);
		int requiredSouls = isBoss ? SOUL_COST_BOSS : SOUL_COST_NORMAL;
		int heldSouls = countSouls(entity);
		// With a stored time of 500, a current time of 508 gives 8, which is within the cooldown;
		// 511 gives 11, which is not. A missing key reads as 0.
		boolean onCooldown = (world.m_6106_().m_6793_() - entity.getPersistentData().m_128454_(KEY_GAME_TIME)) <= COOLDOWN_TICKS;
		// 3. Eligibility Check
		// While the cooldown runs the mask works without souls, otherwise enough souls are needed.
		if (!onCooldown && heldSouls < requiredSouls)
			return;
		// 4. Immunity Logic
		CompoundTag data = entity.getPersistentData();
		String sourceUUID = sourceentity.m_20149_();
		// Blocks are matched on the text of the damage source's toString, so two sources with the
		// same text count as the same hit.
		String damageKey = damagesource.toString();
		// Only a repeated hit from the same attacker with the same damage source is blocked
		boolean alreadyBlocked = data.m_128461_(KEY_LAST_UUID).equals(sourceUUID) && data.m_128461_(KEY_LAST_TYPE).equals(damageKey);
		// A pair is overwritten only in the else branch, so a blocked pair stays recorded and
		// keeps being blocked until a different attacker or source replaces it.
		if (alreadyBlocked) {
			playShieldEffects(world, entity, x, y, z);
			consumeShieldCharge(world, entity, isBoss, onCooldown);
			cancelEvent(event);
		} else {
			// Update immunity trackers
			data.m_128359_(KEY_LAST_UUID, sourceUUID);
			data.m_128359_(KEY_LAST_TYPE, damageKey);
		}
	}

	// --------------------------------------------------------------------------
	// Helper Methods
	// --------------------------------------------------------------------------
	private static boolean isWearingWitchMask(Entity entity) {
		if (entity instanceof LivingEntity living) {
			return living.m_6844_(EquipmentSlot.HEAD).m_41720_() == BrutalmobsModItems.WITCH_MASK_HELMET.get();
		}
		return false;
	}

	/**
	 * Sums the counts of every BRUTAL_SOUL stack across all slots of the item-handler capability;
	 * without the capability it returns 0, e.g. stacks of 1 and 3 give 4, enough for a normal
	 * block but not a boss block.
	 */
	private static int countSouls(Entity entity) {
		AtomicReference<IItemHandler> capRef = new AtomicReference<>();
		entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capRef::set);
		IItemHandler handler = capRef.get();
		if (handler == null)
			return 0;
		int count = 0;
		for (int i = 0; i < handler.getSlots(); i++) {
			ItemStack stack = handler.getStackInSlot(i).m_41777_();
			if (stack.m_41720_() == BrutalmobsModItems.BRUTAL_SOUL.get())
				count += stack.m_41613_();
		}
		return count;
	}

	private static void playShieldEffects(LevelAccessor world, Entity entity, double x, double y, double z) {
		// Particles sit at half the entity's m_20206_ value above its position.
		double particleY = y + (entity.m_20206_() * 0.5);
		if (world instanceof Level _level) {
			SoundEvent sound = (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.deactivate"));
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), sound, SoundSource.PLAYERS, 1.0f, 0.5f);
			} else {
				_level.m_7785_(x, y, z, sound, SoundSource.PLAYERS, 1.0f, 0.5f, false);
			}
		}
		if (world instanceof ServerLevel _level) {
			// One BRUTAL_WITCH_SHIELD particle plus 16 of f_123771_, spread 0.5 vertically with
			// speed 0.2.
			_level.m_8767_((SimpleParticleType) (BrutalmobsModParticleTypes.BRUTAL_WITCH_SHIELD.get()), x, particleY, z, 1, 0.0, 0.0, 0.0, 0.0);
			_level.m_8767_(ParticleTypes.f_123771_, x, particleY, z, 16, 0.0, 0.5, 0.0, 0.2);
		}
	}

	/**
	 * Blocks during the cooldown are free and do not restart the timer, so the cooldown always
	 * counts from the last paid block.
	 */
	private static void consumeShieldCharge(LevelAccessor world, Entity entity, boolean isBoss, boolean wasOnCooldown) {
		if (wasOnCooldown)
			return;
		// Consume Souls
		if (entity instanceof Player player) {
			int cost = isBoss ? SOUL_COST_BOSS : SOUL_COST_NORMAL;
			ItemStack defaultStack = new ItemStack(BrutalmobsModItems.BRUTAL_SOUL.get());
			// Only players pay; other wearers pass the soul count only if their capability holds
			// souls, and they are never charged.
			player.m_150109_().m_36022_(items -> defaultStack.m_41720_() == items.m_41720_(), cost, player.f_36095_.m_39730_());
		}
		// Update Timestamp
		entity.getPersistentData().m_128356_(KEY_GAME_TIME, world.m_6106_().m_6793_());
	}

	/**
	 * Cancels a cancelable event; otherwise it sets DENY on events that carry a result, and leaves
	 * any other event untouched.
	 */
	private static void cancelEvent(@Nullable Event event) {
		if (event == null)
			return;
		if (event.isCancelable()) {
			event.setCanceled(true);
		} else if (event.hasResult()) {
			event.setResult(Event.Result.DENY);
		}
	}
}
