package net.mcreator.brutalmobs.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.raid.Raid;
import net.minecraft.world.level.LevelAccessor;

/**
 * 判断实体是否正式参与了村庄袭击（Raid）。
 *
 * 逻辑分为三层：
 * 1. 空值检查——实体为空直接返回 false。
 * 2. 世界检查——非服务端世界不可能存在 Raid。
 * 3. Raid 注册表匹配——通过实体脚下坐标查找 Raid 实例，然后用 UUID 与 Raid 内部记录的
 *    袭击者列表逐一比对，确认实体是否确实被登记为袭击者。这一步保证了并非所有"身处袭击区"
 *    的实体都会被视为参与者，只有被该 Raid 登记的袭击者才返回 true。
 */
public class JoinRaidCheckProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		// 空值检查：实体为空时无法进行任何判定
		if (entity == null)
			return false;
		// 世界检查：只有 ServerLevel 才持有 Raid 注册表
		if (world instanceof ServerLevel _level) {
			// 通过实体当前所在方块坐标在 Raid 注册表中查找袭击实例
			Raid raid = _level.m_8832_(entity.m_20183_());
			// 实体不在任何袭击中
			if (raid == null)
				return false;
			// 遍历 Raid 内部记录的所有袭击者，用 UUID 精确匹配
			return raid.m_150221_().stream().anyMatch(_r -> _r.m_20148_().equals(entity.m_20148_()));
		}
		// 客户端世界不存在 Raid，直接返回 false
		return false;
	}
}
