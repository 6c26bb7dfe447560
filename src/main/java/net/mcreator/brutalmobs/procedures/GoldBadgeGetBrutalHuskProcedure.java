/*
 * Captures a mob into a golden badge item stack. On a valid target, its patience, accuracy and
 * shooting cooldown data values are copied into the stack under keys of the same names, with 0
 * stored for each when the entity is not a BrutalHuskEntity. The stack is renamed after the
 * entity's name, Catched is set so later captures are refused, and m_146870_ is called on the
 * entity. GoldBadgeCatchedProcedure reads the same Catched flag.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.entity.BrutalHuskEntity;
import net.mcreator.brutalmobs.init.BrutalmobsModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class GoldBadgeGetBrutalHuskProcedure {
	public static InteractionResult execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return InteractionResult.PASS;
		// Refuses in four cases: the entity's m_6084_ check is false, the stack is not a golden
		// badge, it already holds a catch, or the target is a BrutalHuskEntity with more than 1
		// attacking step. A non-husk counts as 0 steps, so it passes that last test.
		if (((entity.m_6084_()) == false || (itemstack.m_41720_() == BrutalmobsModItems.GOLDEN_BADGE.get()) == false)
				|| ((itemstack.m_41784_().m_128471_("Catched")) == true
						|| (((entity instanceof BrutalHuskEntity _datEntI ? (int) _datEntI.m_20088_().m_135370_(BrutalHuskEntity.DATA_attacking_steps) : 0) > 1) == true))) {
			return InteractionResult.PASS;
		} else {
			(itemstack.m_41784_()).m_128379_("Catched", true);
			(itemstack.m_41784_()).m_128347_("patience",
					(entity instanceof BrutalHuskEntity _datEntI ? (int) _datEntI.m_20088_().m_135370_(BrutalHuskEntity.DATA_patience) : 0));
			(itemstack.m_41784_()).m_128347_("accuracy",
					(entity instanceof BrutalHuskEntity _datEntI ? (int) _datEntI.m_20088_().m_135370_(BrutalHuskEntity.DATA_Accuracy) : 0));
			(itemstack.m_41784_()).m_128347_("shooting_cooldown",
					(entity instanceof BrutalHuskEntity _datEntI ? (int) _datEntI.m_20088_().m_135370_(BrutalHuskEntity.DATA_ShootingCooldown) : 0));
			itemstack.m_41714_(Component.m_237113_((entity.m_5446_().getString())));
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
			if (world instanceof Level _level && _level.m_5776_()) {
				_level.m_7785_(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.PLAYERS, 1, 1,
						false);
			}
		}
		// Only a capture reaches this line, since every refusal has already returned PASS.
		return InteractionResult.SUCCESS;
	}
}
