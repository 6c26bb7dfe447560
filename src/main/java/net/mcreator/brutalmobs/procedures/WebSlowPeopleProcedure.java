/*
 * Once m_5776_ is false, fills a 3x3 square centred on (x, z), at the entity's m_20186_ height,
 * with the default state of Blocks.f_50033_. It then gives a non-Spider entity a
 * MobEffects.f_19597_ effect and removes the immediate source entity. Because the effect check
 * runs after the fill, an entity standing in the centre cell that just received f_50033_ gets no
 * effect.
 */
package net.mcreator.brutalmobs.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class WebSlowPeopleProcedure {
	public static void execute(LevelAccessor world, double x, double z, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		double xx = 0;
		double zz = 0;
		// Nothing at all happens when m_5776_ is true, not even removal of the source entity.
		if (!world.m_5776_()) {
			// Offsets run -1, 0, 1 on each axis; zz is reset on every outer pass, so all nine
			// cells are visited.
			xx = -1;
			for (int index0 = 0; index0 < 3; index0++) {
				zz = -1;
				for (int index1 = 0; index1 < 3; index1++) {
					// A cell counts as replaceable if m_247087_ is true, or if m_60629_ accepts an
					// empty-stack BlockPlaceContext for either hand. Those context checks need a
					// real Level, so any other accessor relies on m_247087_ alone.
					if (new Object() {
						public boolean replaceable(LevelAccessor _bwx, BlockState _bs) {
							Level _wx = _bwx instanceof Level ? (Level) _bwx : null;
							BlockHitResult _bhr = new BlockHitResult(Vec3.f_82478_, Direction.DOWN, BlockPos.f_121853_, false);
							return _bs.m_247087_() || (_wx != null && _bs.m_60629_(new BlockPlaceContext(_wx, null, InteractionHand.MAIN_HAND, ItemStack.f_41583_, _bhr)))
									|| (_wx != null && _bs.m_60629_(new BlockPlaceContext(_wx, null, InteractionHand.OFF_HAND, ItemStack.f_41583_, _bhr)));
						}
					}.replaceable(world, world.m_8055_(BlockPos.m_274561_(x + xx, (entity.m_20186_()), z + zz))) && !(world.m_8055_(BlockPos.m_274561_(x + xx, (entity.m_20186_()), z + zz)).m_60734_() instanceof LiquidBlock)) {
						// Liquid cells are excluded by the condition above even when they test as
						// replaceable.
						world.m_7731_(BlockPos.m_274561_(x + xx, (entity.m_20186_()), z + zz), Blocks.f_50033_.m_49966_(), 3);
					}
					zz = zz + 1;
				}
				xx = xx + 1;
			}
			if (!(world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).m_60734_() == Blocks.f_50033_)) {
				// Spiders are deliberately left out of the effect by this empty branch.
				if (entity instanceof Spider) {
				} else {
					// 100 ticks at amplifier 5.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 5));
				}
			}
			{
				// Removal happens whether or not any block was placed or any effect given.
				Entity _ent = immediatesourceentity;
				if (!_ent.m_9236_().m_5776_())
					_ent.m_146870_();
			}
		}
	}
}
