/*
 * When the using entity is sneaking, flips the stack's Trigger flag and returns SUCCESS;
 * otherwise, or with a null entity, it returns PASS. Clearing the flag plays the stone button
 * click_on sound at pitch 0.9, setting it plays click_off at 0.7, and either sound plays only
 * where the level is client-side.
 */
package net.mcreator.brutalmobs.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class BrutalSoulLanternTurnOnOffProcedure {
	public static InteractionResult execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return InteractionResult.PASS;
		if (entity.m_6144_()) {
			if (itemstack.m_41784_().m_128471_("Trigger")) {
				{
					if (world instanceof Level _level && _level.m_5776_()) {
						_level.m_7785_(x, y, z,
								(SoundEvent) ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation(("block.stone_button." + "click_on").toLowerCase(java.util.Locale.ENGLISH))),
								SoundSource.PLAYERS, 1, 0.9f, false);
					}
				}
				// The flag write sits outside the client check, so it happens on whichever side
				// runs this, unlike the sound.
				itemstack.m_41784_().m_128379_("Trigger", false);
			} else {
				{
					if (world instanceof Level _level && _level.m_5776_()) {
						_level.m_7785_(x, y, z,
								(SoundEvent) ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation(("block.stone_button." + "click_off").toLowerCase(java.util.Locale.ENGLISH))),
								SoundSource.PLAYERS, 1, 0.7f, false);
					}
				}
				itemstack.m_41784_().m_128379_("Trigger", true);
			}
			return InteractionResult.SUCCESS;
		}
		return InteractionResult.PASS;
	}
}
