/*
 * Restores a mob's lost health when a player right-clicks it while holding the Talisman of
 * Renewal. onRightClickEntity passes the event, with the event position as coordinates, to the
 * private execute. If the target has a positive LostMaxHealth value stored and the talisman is not
 * on cooldown, execute clears the SEQUELAE effect and plays a sound. It also spawns a lightning
 * bolt and particles, adds LostMaxHealth back onto the attribute's base and zeroes the stored
 * amount. Then it puts the item on cooldown and uses one up; brutal undead variants are healed to
 * the new value, while any other living target gets a timed effect.
 */
package net.mcreator.brutalmobs.procedures;

import javax.annotation.Nullable;

import net.mcreator.brutalmobs.entity.BrutalDrownedEntity;
import net.mcreator.brutalmobs.entity.BrutalHuskEntity;
import net.mcreator.brutalmobs.entity.BrutalZombieEntity;
import net.mcreator.brutalmobs.entity.BrutalZombieVillagerEntity;
import net.mcreator.brutalmobs.entity.BrutalZombifiedPiglinEntity;
import net.mcreator.brutalmobs.init.BrutalmobsModItems;
import net.mcreator.brutalmobs.init.BrutalmobsModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class TalismanOfRenewalUseToMobsProcedure {
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// Only the event whose hand equals the player's m_7655_() hand goes on, so an interaction
		// reported for the other hand does nothing.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getTarget(), event.getEntity());
	}

	/**
	 * Entry point for callers without an event; it passes null and runs the same logic.
	 */
	public static InteractionResult execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		return execute(null, world, x, y, z, entity, sourceentity);
	}

	/**
	 * Returns SUCCESS only when the talisman was applied, and PASS otherwise, including when the
	 * entity or source is null.
	 */
	private static InteractionResult execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return InteractionResult.PASS;
		// All three must hold: the stored LostMaxHealth is above zero (a missing key reads as 0,
		// so untouched mobs pass through), the source's m_21205_ stack is the talisman (non-living
		// sources compare an empty stack), and, for players, that item is not on cooldown.
		if (entity.getPersistentData().m_128459_("LostMaxHealth") > 0 && (sourceentity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_() == BrutalmobsModItems.TALISMAN_OF_RENEWAL.get() && !(sourceentity instanceof Player
				_plr ? _plr.m_36335_().m_41519_((sourceentity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_()) : false)) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(BrutalmobsModMobEffects.SEQUELAE.get());
			if (world instanceof Level _level) {
				// The server branch sends the sound to nearby players and the client branch plays
				// it locally, so whichever side runs this produces it.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.totem.use")), SoundSource.PLAYERS, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.totem.use")), SoundSource.PLAYERS, 1, 1, false);
				}
			}
			if (world instanceof ServerLevel _level) {
				LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
				entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(x, y, z)));
				entityToSpawn.m_20874_(true);
				_level.m_7967_(entityToSpawn);
			}
			// A burst of 64 particles at the position, with zero spread and speed 1.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123767_, x, y, z, 64, 0, 0, 0, 1);
			if (entity instanceof LivingEntity _ent) {
				// The current base is read back and the stored amount added, e.g. base 14 with
				// LostMaxHealth 6 gives 20; this is skipped when the entity lacks the attribute.
				if (_ent.m_21204_().m_22171_(Attributes.f_22276_))
					_ent.m_21051_(Attributes.f_22276_)
							.m_22100_((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22276_) ? _livEnt.m_21051_(Attributes.f_22276_).m_22115_() : 0) + entity.getPersistentData().m_128459_("LostMaxHealth"));
			}
			// Zeroing the stored amount makes the first check fail on later clicks, so the same
			// loss cannot be restored twice.
			entity.getPersistentData().m_128347_("LostMaxHealth", 0);
			// A cooldown of 100 ticks is set before the stack shrinks by one; the held stack is
			// fetched again for each call.
			if (sourceentity instanceof Player _player)
				_player.m_36335_().m_41524_((sourceentity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_(), 100);
			(sourceentity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41774_(1);
			if (entity instanceof BrutalZombieEntity || entity instanceof BrutalZombifiedPiglinEntity || entity instanceof BrutalHuskEntity || entity instanceof BrutalDrownedEntity || entity instanceof BrutalZombieVillagerEntity) {
				// Health is set to the attribute value read after the update, so the mob ends at
				// the restored figure.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((float) (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22276_) ? _livEnt.m_21051_(Attributes.f_22276_).m_22115_() : 0));
			} else {
				// Other living mobs instead get effect f_19605_ for 100 ticks at amplifier 1,
				// applied on the server side only.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100, 1));
			}
			return InteractionResult.SUCCESS;
		}
		return InteractionResult.PASS;
	}
}
