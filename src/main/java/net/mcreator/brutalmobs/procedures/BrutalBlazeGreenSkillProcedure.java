/*
 * Plays out a slam attack phase by phase from the caster's DATA_cooldown value, which reads as 0
 * for entities that are not a BrutalBlazeEntity. Each call acts only on the current value, so the
 * phases follow as the counter changes between calls. Above 75 the caster is held in place:
 * Attributes.f_22279_ is zeroed and its velocity is forced downward. Set values start the
 * animation (120), fire level events (105, 100, 95) and play an explosion sound (95). From 94 down
 * to 76, a ring of damage points around (x, z) widens, each point calling
 * BrutalBlazeGreenDamageProcedure at a height fitted to the ground below it.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.entity.BrutalBlazeEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class BrutalBlazeGreenSkillProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double xi3 = 0;
		double zi3 = 0;
		double particle_radius = 0;
		double i = 0;
		double particle_amount = 0;
		double xdamagehitbox = 0;
		double zdamagehitbox = 0;
		// The velocity is replaced, not added to, on every call above 75. At 120 this branch and
		// the animation branch below both run.
		if ((entity instanceof BrutalBlazeEntity _datEntI
				? _datEntI.m_20088_().m_135370_(BrutalBlazeEntity.DATA_cooldown)
				: 0) > 75) {
			{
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
			entity.m_20256_(new Vec3(0, -0.8, 0));
		}
		if ((entity instanceof BrutalBlazeEntity _datEntI
				? _datEntI.m_20088_().m_135370_(BrutalBlazeEntity.DATA_cooldown)
				: 0) == 120) {
			if (entity instanceof BrutalBlazeEntity)
				((BrutalBlazeEntity) entity).setAnimation("brutal.blaze.blueattack");
		}
		if ((entity instanceof BrutalBlazeEntity _datEntI
				? _datEntI.m_20088_().m_135370_(BrutalBlazeEntity.DATA_cooldown)
				: 0) == 105) {
			// Fires level event 2001 at the caster's position, passing the id of the state
			// returned by m_20075_.
			world.m_46796_(2001, BlockPos.m_274561_(x, y, z), Block.m_49956_(entity.m_20075_()));
		}
		if ((entity instanceof BrutalBlazeEntity _datEntI
				? _datEntI.m_20088_().m_135370_(BrutalBlazeEntity.DATA_cooldown)
				: 0) == 100
				|| (entity instanceof BrutalBlazeEntity _datEntI
						? _datEntI.m_20088_().m_135370_(BrutalBlazeEntity.DATA_cooldown)
						: 0) == 95) {
			// xi3 and zi3 each take 0 and 1, so xi3 / 2 - 0.25 gives offsets of -0.25 and 0.25.
			// That yields four events in a 2x2 pattern, each using the block state 0.25 below its
			// spot.
			for (xi3 = 0; xi3 < 2; xi3++) {
				for (zi3 = 0; zi3 < 2; zi3++) {
					world.m_46796_(2001, BlockPos.m_274561_(x + xi3 / 2 - 0.25, y, z + zi3 / 2 - 0.25), Block.m_49956_(world.m_8055_(
							BlockPos.m_274561_(x + xi3 / 2 - 0.25, y - 0.25, z + zi3 / 2 - 0.25))));
				}
			}
		}
		// Runs only on the server and only at 95, the same value that fires the second burst of
		// events above.
		if ((entity instanceof BrutalBlazeEntity _datEntI
				? _datEntI.m_20088_().m_135370_(BrutalBlazeEntity.DATA_cooldown)
				: 0) == 95 && !world.m_5776_() && world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.HOSTILE, 2, 1);
			} else {
				_level.m_7785_(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.HOSTILE, 2, 1,
						false);
			}
		}
		if ((entity instanceof BrutalBlazeEntity _datEntI
				? _datEntI.m_20088_().m_135370_(BrutalBlazeEntity.DATA_cooldown)
				: 0) < 95
				&& (entity instanceof BrutalBlazeEntity _datEntI
						? _datEntI.m_20088_().m_135370_(BrutalBlazeEntity.DATA_cooldown)
						: 0) > 75) {
			// With counter c, amount = (115 - c) * 0.8 and radius = (95 - c) * 0.8. At c = 94 the
			// loop places 17 points (i 0..16, each below 16.8) at radius 0.8. At c = 76 it places
			// 32 points (below 31.2) at radius 15.2. A fractional amount makes the final gap
			// shorter than the rest.
			particle_amount = (115 - (entity instanceof BrutalBlazeEntity _datEntI8
					? _datEntI8.m_20088_().m_135370_(BrutalBlazeEntity.DATA_cooldown)
					: 0)) * 0.8;
			particle_radius = (95 - (entity instanceof BrutalBlazeEntity _datEntI
					? _datEntI.m_20088_().m_135370_(BrutalBlazeEntity.DATA_cooldown)
					: 0)) * 0.8;
			// Damage points on a circle that widens as the cooldown counts down
			for (; i < particle_amount; i += 1) {
				{
					xdamagehitbox = (x + Math.cos((Math.PI * 2) / particle_amount * i) * particle_radius);
					zdamagehitbox = (z + Math.sin((Math.PI * 2) / particle_amount * i) * particle_radius);
				}
				// The ground is tried at y, then y - 0.2, then y - 1.2. The first block that
				// passes the m_60838_ or m_60815_ test puts the damage at y + 1, y or y - 1
				// respectively. If none of the three passes, that point deals no damage.
				if (world.m_8055_(BlockPos.m_274561_(xdamagehitbox, y, zdamagehitbox)).m_60838_(world, BlockPos.m_274561_(0.0, 0.0, 0.0))
						|| (world.m_8055_(BlockPos.m_274561_(xdamagehitbox, y, zdamagehitbox))).m_60815_()) {
					BrutalBlazeGreenDamageProcedure.execute(world, xdamagehitbox, y + 1, zdamagehitbox, entity);
				} else {
					if (world.m_8055_(BlockPos.m_274561_(xdamagehitbox, y - 0.2, zdamagehitbox)).m_60838_(world, BlockPos.m_274561_(0.0, 0.0, 0.0))
							|| (world.m_8055_(BlockPos.m_274561_(xdamagehitbox, y - 0.2, zdamagehitbox))).m_60815_()) {
						BrutalBlazeGreenDamageProcedure.execute(world, xdamagehitbox, y, zdamagehitbox, entity);
					} else {
						if (world.m_8055_(BlockPos.m_274561_(xdamagehitbox, y - 1.2, zdamagehitbox)).m_60838_(world, BlockPos.m_274561_(0.0, 0.0, 0.0))
								|| (world.m_8055_(BlockPos.m_274561_(xdamagehitbox, y - 1.2, zdamagehitbox))).m_60815_()) {
							BrutalBlazeGreenDamageProcedure.execute(world, xdamagehitbox, y - 1, zdamagehitbox, entity);
						}
					}
				}
			}
		}
	}
}
