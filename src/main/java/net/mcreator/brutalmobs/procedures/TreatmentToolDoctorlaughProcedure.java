/*
 * Plays the treatment tool's doctor-laugh sound at x, y, z with the players sound source, at
 * volume and pitch 1. On the server the sound is sent to nearby players, and on the client it is
 * played locally. A null entity, or a world that is not a Level, plays nothing.
 */
package net.mcreator.brutalmobs.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The doctor's laugh after a treatment shock, played where the tool was used.
 */
public class TreatmentToolDoctorlaughProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				// The null player leaves no nearby player out of the broadcast.
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brutalmobs:item.treatment_tool.doctor_laugh")),
						SoundSource.PLAYERS, 1, 1);
			} else {
				_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brutalmobs:item.treatment_tool.doctor_laugh")), SoundSource.PLAYERS, 1,
						1, false);
			}
		}
	}
}
