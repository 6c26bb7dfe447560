/*
 * A record that, when a player uses it on a jukebox and the use succeeds where m_5776_() is false,
 * gives that player a 4% chance of a 600-tick effect.
 */
package net.mcreator.brutalmobs.item;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.RecordItem;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.JukeboxBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class MusicDiscToreadorMarchItem extends RecordItem {
	public MusicDiscToreadorMarchItem() {
		// RecordItem takes 15 as the comparator signal and 1200 as the length in ticks; the sound
		// is looked up by id only when the supplier is called.
		super(15, () -> (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brutalmobs:music_disc.toreador_march")),
				new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE), 1200);
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		Level world = context.m_43725_();
		BlockPos pos = context.m_8083_();
		// The block state is read before super, so the jukebox check sees the block as it was when
		// clicked.
		BlockState blockstate = world.m_8055_(pos);
		Player entity = context.m_43723_();
		InteractionResult retval = super.m_6225_(context);
		if (entity != null) {
			if (blockstate.m_60734_() instanceof JukeboxBlock && retval.m_19077_() && (!world.m_5776_())) {
				// Math.random() is below 0.04 about one time in 25, so most successful insertions
				// give no effect.
				if (Math.random() < 0.04) {
					entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 600, 0));
				}
			}
		}
		return retval;
	}
}
