package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.entity.TheDeathEntity;
import net.mcreator.brutalmobs.entity.WormholeEntity;
import net.mcreator.brutalmobs.init.BrutalmobsModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

public class ImprisonedDragProcedure {
	/**
	 * Records where the entity was imprisoned. On the ground (except TheDeathEntity) only
	 * imprisonedY is set. Otherwise the drag phase starts and the ground below is searched.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Stays 0 if the block right below is already solid, so imprisonedY becomes floor(y).
		double freeBlocksBelow = 0;
		double minHeight = 0;
		entity.getPersistentData().m_128347_("imprisonedX", x);
		entity.getPersistentData().m_128347_("imprisonedZ", z);
		entity.getPersistentData().m_128379_("WormholeSummon", false);
		if (entity.m_20096_() && !(entity instanceof TheDeathEntity)) {
			// Use this when the entity gets imprisoned on the ground
			entity.getPersistentData().m_128347_("imprisonedY", y);
		} else {
			// Use this when the entity gets imprisoned in the air
			entity.getPersistentData().m_128347_("imprisonedDragTime", world.m_6106_().m_6793_());
			// freeBlocksBelow ends as the count of free blocks below, from 0 to 16. At y = 70 with
			// ground at 67 it ends at 2, and imprisonedY becomes 68.
			minHeight = world.m_141937_();
			// Make it try to find the ground 16 blocks downwards at most
			for (int index0 = 0; index0 < 16; index0++) {
				// Below means the test block can be below minHeight of the level
				if (Math.floor(y - (index0 + 1)) < minHeight || BlockTouchSmartProcedure.execute(world, x, Math.floor(y - (index0 + 1)), z, 0.1))
					break;
				// Depth of the last free block found so far
				freeBlocksBelow = index0 + 1;
			}
			// Wormholes only spawn if the test went all 16 blocks or bellow minHeight (and always for Death)
			if (freeBlocksBelow == 16 || Math.floor(y - freeBlocksBelow) <= minHeight || (entity instanceof TheDeathEntity)) {
				// Wormhole captures skip the ground circles in ImprisonedBehavesProcedure and use
				// a 1.5 chain radius.
				entity.getPersistentData().m_128379_("WormholeSummon", true);
				if (world instanceof ServerLevel _level) {
					// The wormhole is placed at the lowest free block found, with a random yaw
					// from 0 to 360.
					Entity entityToSpawn = BrutalmobsModEntities.WORMHOLE.get().m_262496_(_level, BlockPos.m_274561_(x, y - freeBlocksBelow, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						if (entityToSpawn instanceof WormholeEntity _datEntSetL)
							_datEntSetL.m_20088_().m_135381_(WormholeEntity.DATA_Teleport, true);
					}
				}
			}
			// Record the position before it begins keeping the entity on the ground
			entity.getPersistentData().m_128347_("imprisonedAirY", y);
			// This is the height the entity is pulled toward after its 10-tick hold, floored to a
			// block boundary.
			entity.getPersistentData().m_128347_("imprisonedY", Math.floor(y - freeBlocksBelow));
		}
	}
}
