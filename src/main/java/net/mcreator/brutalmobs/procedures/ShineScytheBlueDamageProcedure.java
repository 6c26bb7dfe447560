/*
 * Applies one hit of the blue beam at a point: it shows particles, damages living entities within
 * half a block, adds one end marker when last is true, and clears weak blocks around the point.
 * Damage and block clearing happen on every call. The last flag only adds the extra particle. When
 * entity is a server player, the six particles sent per player skip that shooter. The locally
 * added particles switch between a tight column and a scattered cloud based on the
 * DISPLAY_NORMAL_BEAM setting.
 */
package net.mcreator.brutalmobs.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.brutalmobs.configuration.ConfigConfiguration;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ShineScytheBlueDamageProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, boolean last) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _level && entity instanceof ServerPlayer shooter) {
			// These particles go to every other player in the level. When entity is not a server
			// player, nothing is sent here at all.
			for (ServerPlayer player : _level.m_6907_()) {
				if (player != shooter) {
					_level.m_8624_(player, ParticleTypes.f_123745_, false, x, y, z, 6, 0.4, 0.4, 0.4, 0);
				}
			}
		}
		// "F" always uses the two particles half a block below the point, and "FFP" does so only
		// when TrueWhenFirstPersonProcedure returns true. Any other value gives six particles,
		// each coordinate drawn within 0.6 of the point.
		if (ConfigConfiguration.DISPLAY_NORMAL_BEAM.get().equals("F")
				|| (ConfigConfiguration.DISPLAY_NORMAL_BEAM.get().equals("FFP") && TrueWhenFirstPersonProcedure.execute(world))) {
			for (int index0 = 0; index0 < (int) (2); index0++) {
				world.m_7106_(ParticleTypes.f_123745_, x, (y - 0.5), z, 0, 0, 0);
			}
		} else {
			for (int index1 = 0; index1 < (int) (6); index1++) {
				world.m_7106_(ParticleTypes.f_123745_, Mth.m_216263_(RandomSource.m_216327_(), (x - 0.6), (x + 0.6)),
						Mth.m_216263_(RandomSource.m_216327_(), (y - 0.6), (y + 0.6)), Mth.m_216263_(RandomSource.m_216327_(), (z - 0.6), (z + 0.6)), 0,
						0, 0);
			}
		}
		Vec3 center = new Vec3(x, y, z);
		// The box is a one-block cube centred on the point, and the predicate keeps every entity.
		// The list is sorted nearest first.
		List<Entity> foundEntities = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(0.5), e -> true).stream()
				.sorted(Comparator.comparingDouble(c -> c.m_20238_(center))).toList();
		for (Entity entityiterator : foundEntities) {
			// Entities whose f_19802_ is above 9 are skipped, and each hit sets it to 10, so a
			// following call skips the same target until that value is 9 or below again. For
			// example, an m_21223_ of 20 gives 20 * 0.01 + 0.3 = 0.5 damage.
			if (entityiterator != entity && entityiterator instanceof LivingEntity && entityiterator.f_19802_ <= 9) {
				float damage = ((LivingEntity) (entityiterator)).m_21223_() * 0.01F + 0.3F;
				entityiterator.m_6469_(new DamageSource(
						(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_)), entity), damage);
				entityiterator.f_19802_ = (int) 10;
			}
		}
		if (last && world instanceof ServerLevel _level2) {
			_level2.m_8767_(ParticleTypes.f_235902_, x, y, z, 1, 0, 0, 0, 0);
		}
		// Break weak blocks in a 3x3x3 cube around the position
		int horizontalRadius = 1;
		int verticalRadius = 1;
		for (int _y = -verticalRadius; _y <= verticalRadius; _y++) {
			for (int _x = -horizontalRadius; _x <= horizontalRadius; _x++) {
				for (int _z = -horizontalRadius; _z <= horizontalRadius; _z++) {
					// Only a block whose m_60800_ value is above -0.1 and below 0.3 has its drops
					// produced and is then removed. Each of the 27 positions is rounded from the
					// double coordinates plus the offset.
					if (world.m_8055_(BlockPos.m_274561_((x + _x), (y + _y), (z + _z))).m_60800_(world, BlockPos.m_274561_((x + _x), (y + _y), (z + _z))) > -0.1
							&& world.m_8055_(BlockPos.m_274561_((x + _x), (y + _y), (z + _z))).m_60800_(world, BlockPos.m_274561_((x + _x), (y + _y), (z + _z)))
									< 0.3) {
						{
							BlockPos _bp = BlockPos.m_274561_((x + _x), (y + _y), (z + _z));
							Block.m_49892_(world.m_8055_(_bp), world, _bp, null);
							world.m_46961_(_bp, false);
						}
					}
				}
			}
		}
	}
}
