/*
 * Each call, while a living entity holds the given item in either hand, finds the nearest of two
 * particular block types in a cube around it. If one is found, fall distance is cleared,
 * TotemOfElectromagnetismFlyProcedure applies the stored vertical speed, and a wavy particle line
 * is drawn from the entity's mid-height to the block's centre. If none is found, the stored speed
 * under TotemOfElectromagnetismGravity is reset to zero so it does not carry over to the next
 * find.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.init.BrutalmobsModEnchantments;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class TotemOfElectromagnetismBehaveProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		boolean found = false;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		double foundx = 0;
		double foundy = 0;
		double foundz = 0;
		double found_d = 0;
		double s_d = 0;
		double dx = 0;
		double dy = 0;
		double i_divide_by_pt = 0;
		double dz = 0;
		double points = 0;
		double range = 0;
		double sx2 = 0;
		double sy2 = 0;
		double sz2 = 0;
		double s2len = 0;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.isHolding(itemstack.getItem()) : false)) {
			// The radius grows with the enchantment: level 0 gives 3, level 1 gives 5, so the cube
			// is 11 blocks per side and 1331 block states are read.
			range = 3 + itemstack.getEnchantmentLevel(BrutalmobsModEnchantments.MAGNETIC_FIELD.get()) * 2;
			sx = Math.floor(x - range);
			for (int index0 = 0; index0 < (int) (range * 2 + 1); index0++) {
				sy = Math.floor(y + entity.getBbHeight() * 0.5 - range);
				for (int index1 = 0; index1 < (int) (range * 2 + 1); index1++) {
					sz = Math.floor(z - range);
					for (int index2 = 0; index2 < (int) (range * 2 + 1); index2++) {
						// The cube is centred on mid-height but distance is measured from the
						// feet, and strict less-than keeps the first scanned block on ties.
						s_d = (sx - x) * (sx - x) + (sy - y) * (sy - y) + (sz - z) * (sz - z);
						if ((!found || s_d < found_d) && ((world.getBlockState(BlockPos.containing(sx, sy, sz))).getBlock() == Blocks.f_152504_ || (world.getBlockState(BlockPos.containing(sx, sy, sz))).getBlock() == Blocks.f_152571_)) {
							found = true;
							foundx = sx;
							foundy = sy;
							foundz = sz;
							found_d = s_d;
						}
						sz = sz + 1;
					}
					sy = sy + 1;
				}
				sx = sx + 1;
			}
			if (found) {
				entity.fallDistance = 0;
				TotemOfElectromagnetismFlyProcedure.execute(entity);
				foundx = foundx + 0.5;
				foundy = foundy + 0.5;
				foundz = foundz + 0.5;
				// found_d is still the squared distance to the block corner, so 25 gives length 5
				// and 25 particles; the count is capped at 72.
				points = Math.min(72, Math.sqrt(found_d) / 0.2);
				dx = foundx - x;
				dy = foundy - (y + entity.getBbHeight() / 2);
				dz = foundz - z;
				// (sx, 0, sz) is horizontal and perpendicular to the path, on a random side; (sx2,
				// sy2, sz2) is the cross product of the path with it. A purely vertical path
				// leaves both zero, so the line has no wobble.
				sx = dz * -1;
				sz = dx;
				if (Math.random() < 0.5) {
					sx = sx * -1;
					sz = sz * -1;
				}
				sx2 = dy * sz;
				sy2 = dz * sx - dx * sz;
				sz2 = dy * sx * -1;
				s_d = Math.sqrt(sx * sx + sz * sz);
				s2len = Math.sqrt(sx2 * sx2 + sy2 * sy2 + sz2 * sz2);
				if (s_d != 0) {
					sx = sx / s_d;
					sz = sz / s_d;
				}
				if (s2len != 0) {
					sx2 = sx2 / s2len;
					sy2 = sy2 / s2len;
					sz2 = sz2 / s2len;
				}
				for (int index3 = 0; index3 < (int) (points); index3++) {
					i_divide_by_pt = (index3 + 1) / points;
					// found_d and range are reused as the two sideways offsets of amplitude 0.15,
					// each with 3 or 4 half-waves drawn anew per call.
					found_d = Math.sin(i_divide_by_pt * Math.PI * Mth.nextInt(RandomSource.create(), 3, 4)) * 0.15;
					range = Math.cos(i_divide_by_pt * Math.PI * Mth.nextInt(RandomSource.create(), 3, 4)) * 0.15;
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.f_175830_, x + dx * i_divide_by_pt + sx * found_d + sx2 * range, y + entity.getBbHeight() / 2 + dy * i_divide_by_pt + sy2 * range, z + dz * i_divide_by_pt + sz * found_d + sz2 * range, 1, 0, 0, 0, 0);
				}
			} else {
				entity.getPersistentData().putDouble("TotemOfElectromagnetismGravity", 0);
			}
		}
	}
}
