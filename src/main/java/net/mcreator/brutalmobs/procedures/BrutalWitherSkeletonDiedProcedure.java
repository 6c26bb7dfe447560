/*
 * Runs when a Brutal Wither Skeleton dies. It resets the animation and plays a surrender animation
 * for a class-0 skeleton whose DATA_NoFr flag is set. On the server, it drops one Unyielding Will
 * item if the stored damagedToDrop value reaches 40% of base max health.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.entity.BrutalWitherSkeletonEntity;
import net.mcreator.brutalmobs.init.BrutalmobsModItems;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class BrutalWitherSkeletonDiedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof BrutalWitherSkeletonEntity)
			((BrutalWitherSkeletonEntity) entity).setAnimation("empty");
		// This later setAnimation replaces "empty" only when both conditions hold; every other
		// skeleton keeps "empty".
		if (entity instanceof BrutalWitherSkeletonEntity && ((entity instanceof BrutalWitherSkeletonEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalWitherSkeletonEntity.DATA_NoFr)
				: false) && ((entity instanceof BrutalWitherSkeletonEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalWitherSkeletonEntity.DATA_Classes)
						: 0) == 0))) {
			if (entity instanceof BrutalWitherSkeletonEntity)
				((BrutalWitherSkeletonEntity) entity).setAnimation("surrender");
		}
		// Example: a captain with a base max health of 30 needs a damagedToDrop of at least 12. A
		// missing key reads as 0, so with no key the item drops only when the threshold is also 0.
		if ((entity.getPersistentData().m_128459_("damagedToDrop") >= (entity instanceof LivingEntity _livEnt11
				&& _livEnt11.m_21204_().m_22171_(Attributes.f_22276_) ? _livEnt11.m_21051_(Attributes.f_22276_).m_22115_()
						: 0) * 0.4) && world instanceof ServerLevel _level) {
			ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(BrutalmobsModItems.UNYIELDING_WILL.get()));
			entityToSpawn.m_32010_((int) 10);
			_level.m_7967_(entityToSpawn);
		}
	}
}
