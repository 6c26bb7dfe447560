/*
 * Runs per call on a held Pandora box: caps saved damage, grows the magnification while damage is
 * stored and counts down a Ticks timer. When the timer reaches its last tick the box switches to
 * its empty animation, gets a 200-tick cooldown and plays a closing sound. Reaching magnification
 * 8 grants every remaining criterion of the pandora_max_multiplier advancement to a server player.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.item.PandoraBoxItem;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class PandoraBoxTicksCountProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// SavedDamage is capped at 100 before anything reads it.
		if ((itemstack.m_41784_().m_128459_("SavedDamage")) > 100) {
			itemstack.m_41784_().m_128347_("SavedDamage", 100);
		}
		if ((itemstack.m_41784_().m_128459_("SavedDamage")) > 0) {
			if (itemstack.m_41720_() instanceof PandoraBoxItem) {
				itemstack.m_41784_().m_128359_("geckoAnim", ("pandora_box.full"));
			}
			if ((itemstack.m_41784_().m_128459_("Magnification")) < 8) {
				// Growth is 0.01 per call, so climbing from 1 to 8 takes about 700 calls.
				itemstack.m_41784_().m_128347_("Magnification", ((itemstack.m_41784_().m_128459_("Magnification")) + 0.01));
			} else {
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("brutalmobs:pandora_max_multiplier"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						// Awarding each open criterion completes the advancement; an already
						// finished one is skipped.
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
			// The floor is applied after the increment, so a box with no Magnification tag goes 0
			// to 0.01 and is then raised to 1.
			if ((itemstack.m_41784_().m_128459_("Magnification")) < 1) {
				itemstack.m_41784_().m_128347_("Magnification", 1);
			}
		}
		// Ticks counts down by one per call and fires the closing steps only on the call that sees
		// exactly 1; at 0 nothing happens, so the timer stays idle until something sets it again.
		if ((itemstack.m_41784_().m_128459_("Ticks")) > 1) {
			itemstack.m_41784_().m_128347_("Ticks", ((itemstack.m_41784_().m_128459_("Ticks")) - 1));
		} else if ((itemstack.m_41784_().m_128459_("Ticks")) == 1) {
			if (itemstack.m_41720_() instanceof PandoraBoxItem) {
				itemstack.m_41784_().m_128359_("geckoAnim", ("empty"));
			}
			itemstack.m_41784_().m_128347_("Ticks", 0);
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(), 200);
			if (!world.m_5776_()) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.ender_chest.close")), SoundSource.PLAYERS, (float) 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.ender_chest.close")), SoundSource.PLAYERS, (float) 1, 1, false);
					}
				}
			}
		}
	}
}
