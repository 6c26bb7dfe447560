/*
 * Marks a fire strike on one block. It first traces red flame particles around the block's outline
 * at once. It then hands the rest to BrutalmobsMod.queueServerWork with a delay of 10. The delayed
 * part places the default state of Blocks.f_50083_ if the current block is replaceable, plays a
 * sound, turns mobs standing in that block on the attacker, and calls
 * ExplodeNotDestroyBlocksProcedure at the block's centre once for each of them. Callers pass
 * floored block coordinates, since the particles and the box are offset from them by up to one and
 * 0.5.
 */
package net.mcreator.brutalmobs.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.brutalmobs.BrutalmobsMod;
import net.mcreator.brutalmobs.init.BrutalmobsModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ShineScytheFireAttackProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double circle = 0;
		double i = 0;
		double j = 0;
		circle = 0;
		// circle steps by 0.2 per pass up to 4.0, so each unit of it walks one edge of the block's
		// top square: z at x+0, then x at z+0, then z at x+1, then x at z+1. For example, circle
		// 2.4 gives j = 1 and i = 0.4, so the particle lands at x+1, z+0.4.
		for (int index0 = 0; index0 < (int) (20); index0++) {
			circle = circle + 0.2;
			if (circle < 1) {
				j = 0;
				i = circle;
			} else if (circle < 2) {
				i = 0;
				j = circle - 1;
			} else if (circle < 3) {
				j = 1;
				i = circle - 2;
			} else {
				i = 1;
				j = circle - 3;
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (BrutalmobsModParticleTypes.REDFLAME.get()), x + j, y + 0.1, z + i, 1, 0, 0, 0, 0);
		}
		BrutalmobsMod.queueServerWork(10, () -> {
			// The block counts as replaceable if m_247087_ holds, or if m_60629_ accepts an
			// empty-stack placement for either hand. When the world is not a Level, both hand
			// checks are false.
			if (new Object() {
				public boolean replaceable(LevelAccessor _world, BlockState _state) {
					Level level = _world instanceof Level ? (Level) _world : null;
					BlockHitResult hitResult = new BlockHitResult(Vec3.f_82478_, Direction.DOWN, BlockPos.f_121853_, false);
					boolean replaceableByMaterial = _state.m_247087_();
					boolean replaceableByMainHand = level == null ? false
							: _state.m_60629_(new BlockPlaceContext(level, null, InteractionHand.MAIN_HAND, ItemStack.f_41583_, hitResult));
					boolean replaceableByOffHand = level == null ? false
							: _state.m_60629_(new BlockPlaceContext(level, null, InteractionHand.OFF_HAND, ItemStack.f_41583_, hitResult));
					return replaceableByMaterial || replaceableByMainHand || replaceableByOffHand;
				}
			}.replaceable(world, (world.m_8055_(BlockPos.m_274561_((x), (y), (z))))) == true) {
				// The server side calls m_5594_ with no player, and the client side calls m_7785_.
				// A world that is not a Level plays no sound but still gets the block set.
				if (world instanceof Level) {
					if (!((Level) world).m_5776_()) {
						((Level) world).m_5594_(null, BlockPos.m_274561_((x), (y), (z)),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.firecharge.use")), SoundSource.BLOCKS, 1, 1.8f);
					} else {
						((Level) world).m_7785_((x), (y), (z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.firecharge.use")), SoundSource.BLOCKS, 1, 1.8f, false);
					}
				}
				world.m_7731_(BlockPos.m_274561_((x), (y), (z)), Blocks.f_50083_.m_49966_(), 3);
			}
			// The box is the block's own cube around its centre, so only entities inside that
			// block space are affected.
			Vec3 center = new Vec3((x + 0.5), (y + 0.5), (z + 0.5));
			List<Entity> foundEntities = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(0.5), e -> true).stream()
					.sorted(Comparator.comparingDouble(c -> c.m_20238_(center))).toList();
			for (Entity entityiterator : foundEntities) {
				if (entityiterator != entity && entityiterator instanceof LivingEntity) {
					// A mob gets the attacker passed to both m_6710_ and m_6703_, but only when
					// the attacker is itself a living entity.
					if (entityiterator instanceof Mob _entity && entity instanceof LivingEntity _ent) {
						_entity.m_6710_(_ent);
						_entity.m_6703_(_ent);
					}
					// This runs once per qualifying entity, so two entities in the block cause two
					// calls at the same point.
					ExplodeNotDestroyBlocksProcedure.execute(world, x + 0.5, y, z + 0.5, entity, 1);
				}
			}
		});
	}
}
