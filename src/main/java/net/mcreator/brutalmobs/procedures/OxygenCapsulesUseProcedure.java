/*
 * Lets a player refill air from the item while underwater, drawing from a budget of 900 stored in
 * the item's OxygenUsed tag, and refills that budget out of water. Each use sets a cooldown, plays
 * a bubble sound when air is low, shows bubbles and writes the remaining charges to the action
 * bar.
 */
package net.mcreator.brutalmobs.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class OxygenCapsulesUseProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double time = 0;
		double Oxygenused = 0;
		// A missing tag reads as 0, so a fresh item starts with the full 900 budget.
		Oxygenused = (itemstack.m_41784_().m_128459_("OxygenUsed"));
		if ((entity.m_5842_())) {
			// The sound and the 30-tick cooldown happen only when air is below 300 and budget
			// remains; a use at full air still runs the transfer below.
			if (((entity.m_20146_()) < 300) && ((Oxygenused) < 900)) {
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(itemstack.m_41720_(), 30);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.bubble_column.whirlpool_ambient")), SoundSource.PLAYERS, 4,
								1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.bubble_column.whirlpool_ambient")), SoundSource.PLAYERS, 4, 1, false);
					}
				}
			}
			entity.m_20301_(Math.max(entity.m_20146_(), 0));
			// Transfer is limited by both missing air and remaining budget. Example: air 100, used
			// 200 gives min(200, 700) = 200, air becomes 300, used becomes 400.
			time = Math.min((300 - entity.m_20146_()), (900 - Oxygenused));
			{
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123795_, x, (y + entity.m_20192_()), z, (int) (time * 0.2), 0.2, 0.2, 0.2, 0.2);
			}
			Oxygenused = (Oxygenused + time);
			entity.m_20301_((int) ((entity.m_20146_()) + time));
		} else {
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(), 10);
			// Out of water the budget fully resets with a 10-tick cooldown.
			Oxygenused = 0;
		}
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("(" + Math.round(Math.ceil((900 - Oxygenused) / 30)) + "/30)"), true);
		itemstack.m_41784_().m_128347_("OxygenUsed", Oxygenused);
	}
}
