package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.init.BrutalmobsModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The low-health skill (TheDeathBehavesProcedure starts it at 20% health or less, once per 300
 * calls): an instant one with no skill phases, so it leaves DATA_Attacking alone. The boss draws
 * its shades back in and heals a fifth of its max health.
 */
public class TheDeathSkill5Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof Level _level && !_level.m_5776_())
			_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.respawn_anchor.charge")), SoundSource.HOSTILE, 2, 0.5f);
		// The particles are centred at half the boss's height.
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (BrutalmobsModParticleTypes.SHADE.get()), x, y + entity.m_20206_() / 2, z, 64, 1, 1.5, 1, 0.1);
		// With 800 max health this heals 160, taking the boss from at most 160 to at most 320.
		if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(Attributes.f_22276_))
			_entity.m_21153_((float) (_entity.m_21223_() + _entity.m_21051_(Attributes.f_22276_).m_22115_() * 0.2));
	}
}
