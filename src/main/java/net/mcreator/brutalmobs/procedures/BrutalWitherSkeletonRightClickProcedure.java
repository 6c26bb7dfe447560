/*
 * Handles a right-click on a Brutal Wither Skeleton. For the owner, a Brutal Soul heals a hurt
 * skeleton and reports its health. A General Scepter with at least two points copies its route
 * into the skeleton and sets mode 4. Any other owner click cycles DATA_stay0_follow1_wander2, and
 * every owner click returns SUCCESS. For anyone else, a Spiritualism Token tames a skeleton of
 * non-zero class whose weakness timer has run out, joins it to the clicker's group and reapplies
 * its loadout; everything else returns PASS.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.entity.BrutalWitherSkeletonEntity;
import net.mcreator.brutalmobs.init.BrutalmobsModItems;
import net.mcreator.brutalmobs.init.BrutalmobsModParticleTypes;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class BrutalWitherSkeletonRightClickProcedure {
	public static InteractionResult execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity, ItemStack itemstack) {
		if (entity == null || sourceentity == null)
			return InteractionResult.PASS;
		// The owner check comes first, so an owner holding a token ends up in the mode cycle below
		// and never reaches the token branch.
		if (entity instanceof TamableAnimal _tamn1 && sourceentity instanceof LivingEntity _ownr1 && _tamn1.m_21830_(_ownr1)) {
			// When AttackingProcedure reports true, or the scepter holds fewer than two points,
			// control falls through to the mode cycle.
			if (itemstack.m_41720_() == BrutalmobsModItems.BRUTAL_SOUL.get() && !(AttackingProcedure.execute(entity))) {
				// The comparison uses the modified max health; at full health nothing is consumed,
				// but the health message below is still sent.
				if (((entity instanceof LivingEntity _entGetHealth1 ? _entGetHealth1.m_21223_() : -1)) < (entity instanceof LivingEntity _livEnt50 && _livEnt50
						.m_21204_().m_22171_(Attributes.f_22276_) ? _livEnt50.m_21051_(Attributes.f_22276_).m_22135_() : 0)) {
					if (world instanceof Level _level) {
						if (_level.m_5776_())
							_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker.prepare_summon")),
									SoundSource.PLAYERS, 1, (float) 1.5, false);
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) BrutalmobsModParticleTypes.REDFLAME.get(), x, (y + (entity.m_20206_() / 2f)), z, 32, 0.15, 0.25, 0.15, 0.05);
					// Adds 4 to current health; for example, 18 of 20 becomes 22, which setHealth
					// clamps to 20.
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((entity instanceof LivingEntity _entGetHealth74 ? _entGetHealth74.m_21223_() : -1) + 4));
					itemstack.m_41774_(1);
				}
				// The message is sent from the server side only, to the action bar, as "(health /
				// max)", and it reads health after any heal.
				if ((sourceentity instanceof Player _player && !_player.m_9236_().m_5776_()))
					_player.m_5661_(Component.m_237113_(("(" + ((entity instanceof LivingEntity _entGetHealth94 ? _entGetHealth94.m_21223_() : -1)) + " / "
							+ ((entity instanceof LivingEntity _livEnt97 && _livEnt97.m_21204_().m_22171_(Attributes.f_22276_)
									? _livEnt97.m_21051_(Attributes.f_22276_).m_22135_()
									: 0)) + ")")), true);
			} else if (itemstack.m_41720_() == BrutalmobsModItems.GENERAL_SCEPTER.get()
					&& (itemstack.m_41784_().m_128459_("GeneralScepterPointSetted") >= 2)) {
				if (world instanceof Level _level) {
					if (_level.m_5776_())
						_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")),
								SoundSource.PLAYERS, 1, (float) 0.2, false);
				}
				{
					Entity _ent = entity;
					_ent.getPersistentData().m_128347_("MaxPoint", (itemstack.m_41784_().m_128459_("GeneralScepterPointSetted")));
				}
				// The stored count is truncated to int, so 3.0 copies points 1 to 3. The item's
				// PointsX/Y/Z keys are written to the skeleton as PointX/Y/Z.
				for (int index0 = 0; index0 < (int) (itemstack.m_41784_().m_128459_("GeneralScepterPointSetted")); index0++) {
					{
						Entity _ent = entity;
						_ent.getPersistentData().m_128347_(("PointX" + (index0 + 1)), (itemstack.m_41784_().m_128459_(("PointsX" + (index0 + 1)))));
					}
					{
						Entity _ent = entity;
						_ent.getPersistentData().m_128347_(("PointY" + (index0 + 1)), (itemstack.m_41784_().m_128459_(("PointsY" + (index0 + 1)))));
					}
					{
						Entity _ent = entity;
						_ent.getPersistentData().m_128347_(("PointZ" + (index0 + 1)), (itemstack.m_41784_().m_128459_(("PointsZ" + (index0 + 1)))));
					}
				}
				// Navigation is stopped so the skeleton does not keep its old path once mode 4 is
				// set.
				if (entity instanceof Mob _entity)
					_entity.m_21573_().m_26573_();
				if (entity instanceof BrutalWitherSkeletonEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(BrutalWitherSkeletonEntity.DATA_stay0_follow1_wander2, (int) (4));
			} else if ((entity instanceof BrutalWitherSkeletonEntity _datEntI
					? _datEntI.m_20088_().m_135370_(BrutalWitherSkeletonEntity.DATA_stay0_follow1_wander2)
					: 0) >= 2) {
				if (entity instanceof BrutalWitherSkeletonEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(BrutalWitherSkeletonEntity.DATA_stay0_follow1_wander2, (int) (0));
			} else {
				if (entity instanceof BrutalWitherSkeletonEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(BrutalWitherSkeletonEntity.DATA_stay0_follow1_wander2,
							((entity instanceof BrutalWitherSkeletonEntity _datEntI
									? _datEntI.m_20088_().m_135370_(BrutalWitherSkeletonEntity.DATA_stay0_follow1_wander2)
									: 0) + 1));
			}
			return InteractionResult.SUCCESS;
		} else if (itemstack.m_41720_() == BrutalmobsModItems.SPIRITUALISM_TOKEN.get() && ((entity instanceof BrutalWitherSkeletonEntity _datEntI
				? _datEntI.m_20088_().m_135370_(BrutalWitherSkeletonEntity.DATA_Classes)
				: 0) != 0)
				&& ((entity instanceof BrutalWitherSkeletonEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalWitherSkeletonEntity.DATA_WeaknessTimeLeft)
						: 0) <= 0)) {
			{
				ItemStack _ist = itemstack;
				// Costs one durability with no player passed; when the stack breaks, it is shrunk
				// by one and its damage is reset.
				if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
					_ist.m_41774_(1);
					_ist.m_41721_(0);
				}
			}
			if (world instanceof Level _level) {
				if (_level.m_5776_())
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.illusioner.cast_spell")),
							SoundSource.PLAYERS, 1, (float) 1.5, false);
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123745_, x, (y + (entity.m_20206_() / 2f)), z, 32, 0.15, 0.25, 0.15, 0.05);
			// Taming needs a Player; a source of any other type still gets the GroupID and the
			// loadout reset below.
			if (entity instanceof TamableAnimal _toTame && sourceentity instanceof Player _owner) {
				_toTame.m_21828_(_owner);
			}
			{
				// Both entities get the clicker's UUID string as GroupID, the same key Summoning
				// uses to bind companions to their head.
				Entity _ent = entity;
				_ent.getPersistentData().m_128359_("GroupID", (sourceentity.m_20149_()));
			}
			{
				Entity _ent = sourceentity;
				_ent.getPersistentData().m_128359_("GroupID", (sourceentity.m_20149_()));
			}
			// Reapplying the class sets DATA_WeaknessTimeLeft back to 360, which closes this
			// branch again until the value reaches 0 or below.
			BrutalWitherSkeletonClassResetProcedure.execute(entity);
			return InteractionResult.SUCCESS;
		}
		return InteractionResult.PASS;
	}
}
