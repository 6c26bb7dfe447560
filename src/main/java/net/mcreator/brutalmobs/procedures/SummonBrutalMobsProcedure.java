/*
 * Spawns the entity named by mob in the "brutalmobs" namespace at the position and gives it a
 * random yaw, on the server only. When RaiderMob is set and the entity is a raider, it also
 * enlists the entity in a raid found at that position.
 */
package net.mcreator.brutalmobs.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.raid.Raid;
import net.minecraft.world.entity.raid.Raider;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class SummonBrutalMobsProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, boolean RaiderMob,String mob) {
		
		
		if (world instanceof ServerLevel serverLevel) {
			// 2. 使用 Forge 的注册表获取实体类型
			var entityTypeRegistry = ForgeRegistries.ENTITY_TYPES;
			
			// 3. 动态获取实体类型
			ResourceLocation entityId = new ResourceLocation("brutalmobs", mob);
			// The id is built from the caller's string, so the name must match a registered entity
			// of this namespace.
			EntityType<?> entityType = entityTypeRegistry.getValue(entityId);
			
			// 4. 动态获取实体实例
			Entity entityToSpawn = entityType.m_262496_(serverLevel, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
			
			if (entityToSpawn != null) {
				// The random float in [0, 1) times 360 gives a yaw anywhere in a full turn.
				entityToSpawn.m_146922_(serverLevel.m_213780_().m_188501_() * 360.0F); // 直接设置偏航角
				
				// 5. 处理 Raider 接口
				if (RaiderMob && entityToSpawn instanceof Raider raiderEntity) {
					Raid raid = serverLevel.m_8832_(BlockPos.m_274561_(x, y, z));
					// The raider is first linked to the raid and then added to it at the same
					// position.
					if (raid != null && raid.m_37782_()) {
						raiderEntity.m_37851_(raid);
						raid.m_37713_(raid.m_37771_(), raiderEntity, BlockPos.m_274561_(x, y, z), true);
					}
				}
			}
		}
	}
}
