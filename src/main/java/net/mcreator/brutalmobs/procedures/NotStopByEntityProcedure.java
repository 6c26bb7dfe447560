package net.mcreator.brutalmobs.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * True while no living entity other than the shooter is within 0.5 blocks of the point, i.e. a
 * shot traced through it is not stopped there.
 */
public class NotStopByEntityProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		Vec3 _center = new Vec3(x, y, z);
		// Only living entities are searched, so items, projectiles and other non-living entities
		// never stop a shot.
		return world.m_6443_(LivingEntity.class, new AABB(_center, _center).m_82400_(0.5), e -> e != entity).isEmpty();
	}
}
