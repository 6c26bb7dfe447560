/*
 * Drives the caster's beam attack from its DATA_cooldown value, which reads as 0 for any entity
 * that is not a BrutalBlazeEntity. At exactly 120 it plays a cue and stores an aim point in the
 * caster's persistent data as SeeX, SeeY and SeeZ. From 108 up to 119 it plays a charge sound and
 * turns toward that point. Below 108 it keeps facing the point, zeroes the Attributes.f_22279_
 * base value and steps the beam outward, calling BrutalBlazeBlueDamageProcedure along the way. The
 * point must be stored at 120 before the later phases read it.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.entity.BrutalBlazeEntity;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class BrutalBlazeBlueSkillProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity livingentity) {
		if (entity == null || livingentity == null)
			return;
		double tick = 0;
		boolean i = false;
		// Only exactly 120 takes this branch; any value above 120 falls through to the >= 108
		// branch instead.
		if ((entity instanceof BrutalBlazeEntity _datEntI
				? _datEntI.m_20088_().m_135370_(BrutalBlazeEntity.DATA_cooldown)
				: 0) == 120) {
			// On the server the sound is sent through m_5594_ with no excluded player; on the
			// client only a local copy is played.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.conduit.attack.target")),
							SoundSource.HOSTILE, 2, 1);
				} else {
					_level.m_7785_(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.conduit.attack.target")),
							SoundSource.HOSTILE, 2, 1, false);
				}
			}
			// SeeY targets the vertical middle of the target, its Y plus half its height: Y 64
			// with height 1.8 gives 64.9. X and Z come from PredictionXProcedure and
			// PredictionZProcedure with argument 14, not from the target's current position.
			entity.getPersistentData().m_128347_("SeeY", livingentity.m_20186_() + livingentity.m_20206_() / 2);
			entity.getPersistentData().m_128347_("SeeX", PredictionXProcedure.execute(livingentity, 14));
			entity.getPersistentData().m_128347_("SeeZ", PredictionZProcedure.execute(livingentity, 14));
		} else {
			if ((entity instanceof BrutalBlazeEntity _datEntI
					? _datEntI.m_20088_().m_135370_(BrutalBlazeEntity.DATA_cooldown)
					: 0) >= 108) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.conduit.activate")),
								SoundSource.HOSTILE, 2.5f, 1);
					} else {
						_level.m_7785_(x, y, z,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.conduit.activate")),
								SoundSource.HOSTILE, 2.5f, 1, false);
					}
				}
				// The caster turns toward the point stored at 120 on each call, not toward where
				// the target is now.
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
						new Vec3(entity.getPersistentData().m_128459_("SeeX"),
								entity.getPersistentData().m_128459_("SeeY"), entity.getPersistentData().m_128459_("SeeZ")));
			} else {
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
						new Vec3(entity.getPersistentData().m_128459_("SeeX"), entity.getPersistentData().m_128459_("SeeY"),
								entity.getPersistentData().m_128459_("SeeZ")));
				{
					// The base value is set to 0 again on every call while the counter is below
					// 108.
					AttributeInstance _attribute;
					if (entity instanceof LivingEntity _livEnt && (_livEnt).m_21204_()
							.m_22171_(Attributes.f_22279_))
						_attribute = (_livEnt).m_21051_(Attributes.f_22279_);
					else
						_attribute = null;
					if (_attribute != null) {
						_attribute.m_22100_(0);
					}
				}
				// Advance the beam along the look direction until it reaches a block that is not instantly breakable
				tick = 1;
				// Each sample is the caster's current X and Z plus the look vector times tick,
				// with Y from YinfrontloopsProcedure. Starting at 1 with steps of 0.8, the loop
				// runs at most 39 times, the last sample at 31.4. If the first sample already hits
				// a block with a non-zero m_60800_ value, the body never runs.
				while (!(tick >= 32 || world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + entity.m_20154_().f_82479_ * tick,
						YinfrontloopsProcedure.execute(world, y, entity, tick),
						entity.m_20189_() + entity.m_20154_().f_82481_ * tick)).m_60800_(world,
								BlockPos.m_274561_(entity.m_20185_() + entity.m_20154_().f_82479_ * tick,
										YinfrontloopsProcedure.execute(world, y, entity, tick),
										entity.m_20189_() + entity.m_20154_().f_82481_ * tick)) != 0)) {
					BrutalBlazeBlueDamageProcedure.execute(world, entity.m_20185_() + entity.m_20154_().f_82479_ * tick,
							YinfrontloopsProcedure.execute(world, y, entity, tick), entity.m_20189_() + entity.m_20154_().f_82481_ * tick, entity, false);
					tick = tick + 0.8;
				}
				// The closing call passes true at the point where the loop stopped: the blocking
				// sample, or tick 32.2 when nothing blocked the beam.
				BrutalBlazeBlueDamageProcedure.execute(world, entity.m_20185_() + entity.m_20154_().f_82479_ * tick,
						YinfrontloopsProcedure.execute(world, y, entity, tick), entity.m_20189_() + entity.m_20154_().f_82481_ * tick, entity, true);
			}
		}
	}
}
