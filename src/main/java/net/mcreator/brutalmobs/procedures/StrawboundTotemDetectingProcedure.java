package net.mcreator.brutalmobs.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.chunk.ChunkStatus;

public class StrawboundTotemDetectingProcedure {

	/**
	 * Runs only on the server; clears the stored UUID when the bound entity is missing, dead or is
	 * the holder.
	 */
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null) {
			return;
		}
		if (world instanceof ServerLevel) {

			CompoundTag tag = itemstack.m_41784_();
			String savedUUID = tag.m_128461_("SavedUUID");
			Entity UUIDentity = null;

			// 1. 尝试获取目标实体
			if (!savedUUID.isEmpty()) {
				UUIDentity = StringToUUIDSearchEntityProcedure.execute(world, savedUUID);

				if (UUIDentity != null) {
					BlockPos pos = UUIDentity.m_20183_();
					// Loads the target's chunk fully, in the target's own dimension, with force so
					// later lookups can still find the entity.
					((ServerLevel) UUIDentity.m_9236_()).m_6522_(pos.m_123341_() >> 4, pos.m_123343_() >> 4, ChunkStatus.f_62326_, true);
				}
			}

			// 逻辑核心：检测是否需要解绑
			// 触发条件：
			// 1. 存了字符串 AND (找不到实体 OR 找到的实体和自己是同一个 OR 实体死亡)
			if (!savedUUID.isEmpty()) {
				// UUIDentity is not null by the time the alive check runs, because the || checks
				// stop at the first true case.
				boolean shouldUnbind = (UUIDentity == null) // 情况A：找不到实体
						|| (UUIDentity == entity) // 情况B：找到的实体就是持有者自己
						|| (!UUIDentity.m_6084_()); // 情况C：实体死亡

				if (shouldUnbind) {
					// 执行解绑
					tag.m_128359_("SavedUUID", "");

					// 刷新界面 (仅当持有者是玩家时)
					if (entity instanceof Player player) {
						// 强制刷新界面
						player.m_150109_().m_6596_(); // 刷新物品栏缓存
						// Marks the inventory as changed and resends the open menu so the cleared
						// binding shows on the client.
						player.f_36095_.m_38946_(); // 刷新容器内容
					}
				}
			}

		}

	}

}
