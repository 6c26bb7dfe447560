package net.mcreator.brutalmobs.procedures;

import java.util.Comparator;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Using a box that holds saved damage lets it out on the living entity the holder looks at (within
 * 32 blocks): that entity is hurt by the saved damage times the magnification, the box is emptied,
 * and the tick count closes it 20 ticks later.
 */
public class PandoraBoxRightclickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		// A box with zero or negative saved damage does nothing, and no ray is traced.
		if (entity == null || world.m_5776_() || itemstack.m_41784_().m_128459_("SavedDamage") <= 0)
			return;
		double loop = 0;
		// Marches the look ray in half-block steps and stops at the first block or living entity.
		while (loop < 32) {
			// The step is added before use, so the first point is 0.5 blocks out and the last is
			// at 32: at most 64 points.
			loop += 0.5;
			// x and z follow the look vector, but y comes from YinfrontloopsProcedure.
			Vec3 _center = new Vec3(entity.m_20185_() + entity.m_20154_().f_82479_ * loop, YinfrontloopsProcedure.execute(world, y, entity, loop), entity.m_20189_() + entity.m_20154_().f_82481_ * loop);
			if (LightDevourerSkill2StopLoopingProcedure.execute(world, _center.f_82479_, _center.f_82480_, _center.f_82481_, entity)) {
				LivingEntity hit = world.m_6443_(LivingEntity.class, new AABB(_center, _center).m_82400_(0.5), e -> e != entity).stream()
						.min(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).orElse(null);
				// A stop at a block with no living entity ends the use and leaves the box full.
				if (hit == null)
					return;
				// For example, 10 saved at a magnification of 1.5 deals 15. A box with no
				// magnification tag reads 0 and deals nothing.
				hit.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity),
						(float) (itemstack.m_41784_().m_128459_("SavedDamage") * itemstack.m_41784_().m_128459_("Magnification")));
				PandoraParticleLineProcedure.execute(world, x, y, z, entity, hit);
				// The box is emptied only after a hit, and emptied even when the hurt call is
				// refused.
				itemstack.m_41784_().m_128347_("SavedDamage", 0);
				itemstack.m_41784_().m_128347_("Magnification", 0);
				itemstack.m_41784_().m_128347_("Ticks", 20);
				return;
			}
		}
	}
}
