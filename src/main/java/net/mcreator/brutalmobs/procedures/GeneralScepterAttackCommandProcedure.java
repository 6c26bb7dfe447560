/*
 * Picks the living entity nearest a given point and marks it with a particle and a sound. It then
 * sends the caller's BrutalWitherSkeletonEntity minions within 32 blocks of the target that can
 * see it after that target.
 */
package net.mcreator.brutalmobs.procedures;

import java.util.List;

import net.mcreator.brutalmobs.entity.BrutalWitherSkeletonEntity;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class GeneralScepterAttackCommandProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		
		Vec3 center = new Vec3(x, y, z);
		
		LivingEntity targetEntity = null;
		
		double minDistanceSq = Double.MAX_VALUE;
	
		// Searches only a box reaching 1 block from the point, so the point must lie on or next to
		// the target.
		List<LivingEntity> potentialTargets = world.m_45976_(
		    LivingEntity.class,
		    new AABB(center, center).m_82400_(1.0)
		);
		
		for (LivingEntity foundEntity : potentialTargets) {
		    if (foundEntity == entity)
		        continue;
			
		    // The caller and its own tamed animals are never chosen, so aiming at a pet alone does
		    // nothing.
		    if (foundEntity instanceof TamableAnimal tamable && tamable.m_21830_((LivingEntity) entity))
		        continue;
			
		    double distSq = foundEntity.m_20238_(center);
	
		    // Strict less-than keeps the first of equally near candidates; with no candidate left
		    // the method ends with no effects.
		    if (distSq < minDistanceSq) {
				
		        minDistanceSq = distSq;
				
		        targetEntity = foundEntity;
		    
			}
		}
		
		if (targetEntity != null) {
		
			if (world instanceof ServerLevel serverLevel) {

				serverLevel.m_8767_(ParticleTypes.f_123747_, targetEntity.m_20185_(), targetEntity.m_20186_() + (targetEntity.m_20206_() / 2.0), targetEntity.m_20189_(), 1, 0.0D, 0.0D, 0.0D, 0.0D);
			
			}
			
			if (world instanceof Level level) {
				
				// A null player argument lets every nearby player hear it, at the aimed point
				// rather than at the caller.
				level.m_6263_(null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_dragon.hurt")), SoundSource.PLAYERS, 1.5F, 0.5F);
			
			}
			
			List<BrutalWitherSkeletonEntity> minions = world.m_45976_(BrutalWitherSkeletonEntity.class, targetEntity.m_20191_().m_82400_(32));
			
			for (BrutalWitherSkeletonEntity minion : minions) {
		        
				// Only skeletons owned by the caller and with line of sight to the target are
				// retargeted; the others keep their current target.
				if (minion.m_21830_((LivingEntity) entity) && minion.m_142582_(targetEntity)) {
		            minion.m_6710_(targetEntity);
		        }
		    
			}
	    }
	}
}
