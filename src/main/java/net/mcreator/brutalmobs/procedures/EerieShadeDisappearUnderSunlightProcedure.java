package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.init.BrutalmobsModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LightLayer;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * A carried shade vanishes by the same rule as a dropped one (EerieShadeItem.onEntityItemUpdate):
 * in daylight, under open sky, while the holder is dry. The whole stack goes.
 */
public class EerieShadeDisappearUnderSunlightProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Server only, so the client never removes the stack on its own.
		if (world instanceof Level _level && !_level.m_5776_()) {
			// All three must hold: daytime, a holder that is not wet, and sky light of exactly 15
			// at the holder's block. Any roof that dims the sky light below 15 keeps the shade.
			if (_level.m_46461_() && !entity.m_20071_() && world.m_45517_(LightLayer.SKY, BlockPos.m_274561_(x, y, z)) == 15) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.vex.death")),
						SoundSource.HOSTILE, 0.5f, 0.7f);
				// Particles are sent from the server, so every nearby client sees them.
				if (world instanceof ServerLevel _server)
					_server.m_8767_((SimpleParticleType) (BrutalmobsModParticleTypes.SHADE.get()), x, y + 1, z, 16, 0, 0, 0, 0.05);
				// Count 0 empties the stack whatever its size, so the whole stack goes rather than
				// one item.
				itemstack.m_41764_(0);
			}
		}
	}
}
