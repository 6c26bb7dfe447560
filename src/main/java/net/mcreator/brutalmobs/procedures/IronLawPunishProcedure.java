/*
 * Applies the scepter's stored consequence to one entity. It reads the consequence name from the
 * item's tag, grants the detention advancement to a server player and plays a trident-return
 * sound, then runs the one branch whose name matches; an unknown or empty name runs none. Some
 * branches read more tag data, such as the fourth point's coordinates, or walk the entity's item
 * handler capability. Whichever branch runs, the stack's damage then rises by the stored
 * consumption value.
 */
package net.mcreator.brutalmobs.procedures;

import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.brutalmobs.init.BrutalmobsModMobEffects;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.registries.ForgeRegistries;

public class IronLawPunishProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		String consequence = "";
		ItemStack RandomSlotItem = ItemStack.f_41583_;
		double RandomSlot = 0;
		double HowMuchRandomSlotItems = 0;
		// An unset key reads as an empty string, which matches no branch below, so only the
		// advancement, sound and damage steps take effect.
		consequence = (itemstack.m_41784_().m_128461_("IronConsequesce"));
		if (entity instanceof ServerPlayer _player) {
			// Grants every remaining criterion, which completes the advancement; once it is done
			// the loop is skipped, so repeat punishments change nothing here.
			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("brutalmobs:fifteen_seconds_detention_for_you"));
			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
			if (!_ap.m_8193_()) {
				for (String criteria : _ap.m_8219_())
					_player.m_8960_().m_135988_(_adv, criteria);
			}
		}
		if (world instanceof Level _level) {
			// The server plays the sound for nearby players, while the client plays it only
			// locally, so the sound is heard whichever side runs this.
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.trident.return")), SoundSource.NEUTRAL, 1, 0);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.trident.return")), SoundSource.NEUTRAL, 1, 0, false);
			}
		}
		if (consequence.equals("remove_bound_adherents_effect")) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(BrutalmobsModMobEffects.BOUND_ADHERENT.get());
		} else if (consequence.equals("arrow")) {
			if (world instanceof ServerLevel _level) {
				// The arrow spawns in the block containing y plus the entity's height plus 3, e.g.
				// y=64 and height 1.8 give 68.8, block 68, and it starts with zero velocity.
				Entity entityToSpawn = EntityType.f_20548_.m_262496_(_level, BlockPos.m_274561_(x, y + (entity.m_20206_() + 3), z), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.m_20334_(0, 0, 0);
				}
			}
		} else if (consequence.equals("arrow_rain")) {
			// Builds a 10 by 10 grid of arrows at offsets -5 to +4 on each axis, so x=100 covers
			// 95 through 104; each arrow gets its own random height, 4 to 8 inclusive, above the
			// entity's top, so 100 arrows land at staggered times.
			for (int index0 = 0; index0 < 10; index0++) {
				for (int index1 = 0; index1 < 10; index1++) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = EntityType.f_20548_.m_262496_(_level, BlockPos.m_274561_((x + index0 - 5), y + (entity.m_20206_() + Mth.m_216271_(RandomSource.m_216327_(), 4, 8)), (z + index1 - 5)),
								MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_20334_(0, 0, 0);
						}
					}
				}
			}
		} else if (consequence.equals("explosion")) {
			// Centred at half the entity's height; the NONE interaction means the blast breaks no
			// blocks.
			if (world instanceof Level _level && !_level.m_5776_())
				_level.m_254849_(null, x, y + entity.m_20206_() / 2, z, 0.5f, Level.ExplosionInteraction.NONE);
		} else if (consequence.equals("big_explosion")) {
			// Same as the plain explosion but with power 2 instead of 0.5.
			if (world instanceof Level _level && !_level.m_5776_())
				_level.m_254849_(null, x, y + entity.m_20206_() / 2, z, 2f, Level.ExplosionInteraction.NONE);
		} else if (consequence.equals("burn")) {
			entity.m_20254_(10);
		} else if (consequence.equals("blast_off")) {
			// The effect lasts only two ticks, so its force comes from amplifier 124 rather than
			// from duration.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 2, 124, false, false));
		} else if (consequence.equals("warden")) {
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = EntityType.f_217015_.m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.m_20334_(0, 0, 0);
				}
			}
		} else if (consequence.equals("announce_name")) {
			// The message is the entity's display name joined directly to the translated
			// announcement text, sent to every player on the server.
			if (!world.m_5776_() && world.m_7654_() != null)
				world.m_7654_().m_6846_().m_240416_(Component.m_237113_((entity.m_5446_().getString() + Component.m_237115_("item.brutalmobs.iron_law_scepter.consequence.announcement").getString())), false);
		} else if (consequence.equals("glowing_effect")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 200, 0));
		} else if (consequence.equals("invisibility_effect")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 200, 0));
		} else if (consequence.equals("teleport_to_consequesce_point")) {
			{
				Entity _ent = entity;
				// Moves the entity to the scepter's fourth stored point; for a server player the
				// connection teleport is also sent so the client's position follows, keeping the
				// current rotation.
				_ent.m_6021_((itemstack.m_41784_().m_128459_("PointsX4")), (itemstack.m_41784_().m_128459_("PointsY4")), (itemstack.m_41784_().m_128459_("PointsZ4")));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((itemstack.m_41784_().m_128459_("PointsX4")), (itemstack.m_41784_().m_128459_("PointsY4")), (itemstack.m_41784_().m_128459_("PointsZ4")), _ent.m_146908_(),
							_ent.m_146909_());
			}
		} else if (consequence.equals("drop_handed_item")) {
			if (entity instanceof Player _player_) {
				// The hand is emptied after dropping so the item is not duplicated; the inventory
				// is marked changed even when the hand was already empty.
				if (!(((LivingEntity) _player_).m_21205_()).m_41619_()) {
					_player_.m_36176_((((LivingEntity) _player_).m_21205_()), true);
					_player_.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
				}
				_player_.m_150109_().m_6596_();
			}
		} else if (consequence.equals("item_switch")) {
			// Starting at -1 makes the count end at the last slot index: 36 slots give 35, so the
			// random pick below covers 0 to 35 inclusive. With no item handler it stays -1 and the
			// pick returns 0.
			RandomSlot = -1;
			{
				AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
				entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(_iitemhandlerref::set);
				if (_iitemhandlerref.get() != null) {
					for (int _idx = 0; _idx < _iitemhandlerref.get().getSlots(); _idx++) {
						// The copy is discarded; this loop only counts slots.
						_iitemhandlerref.get().getStackInSlot(_idx).m_41777_();
						RandomSlot = RandomSlot + 1;
					}
				}
			}
			RandomSlot = Mth.m_216271_(RandomSource.m_216327_(), 0, (int) RandomSlot);
			{
				int sltid = (int) RandomSlot;
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
				entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
				// The chosen slot's item and its count are both read before the slot is
				// overwritten below.
				RandomSlotItem = (_retval.get().m_41777_());
			}
			{
				int sltid = (int) RandomSlot;
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
				entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
				HowMuchRandomSlotItems = _retval.get().m_41613_();
			}
			{
				int _slotid = (int) RandomSlot;
				// The main-hand stack goes into the chosen slot first; the copies taken above keep
				// the old contents, so the next step completes the swap. Only a modifiable handler
				// accepts the write.
				ItemStack _setstack = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41777_();
				_setstack.m_41764_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_());
				entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
					if (capability instanceof IItemHandlerModifiable _modHandlerEntSetSlot)
						_modHandlerEntSetSlot.setStackInSlot(_slotid, _setstack);
				});
			}
			// Puts the old slot contents into the main hand with their original count.
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = RandomSlotItem.m_41777_();
				_setstack.m_41764_((int) HowMuchRandomSlotItems);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		} else if (consequence.equals("lightning_strike")) {
			if (world instanceof ServerLevel _level) {
				LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
				// The bolt is placed at the block containing the target position, then added to
				// the world.
				entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(x, y, z)));
				_level.m_7967_(entityToSpawn);
			}
		}
		// Damage grows by the stored consumption on every call, whichever branch ran; e.g. damage
		// 10 and consumption 25 become 35.
		itemstack.m_41721_((int) (itemstack.m_41773_() + (itemstack.m_41784_().m_128459_("IronLawConsumption"))));
	}
}
