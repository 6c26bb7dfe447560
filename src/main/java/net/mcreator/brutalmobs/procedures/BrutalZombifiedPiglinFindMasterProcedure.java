package net.mcreator.brutalmobs.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Summons one vanilla zombified piglin within 3 blocks and binds it to the given brutal
 * zombified piglin: its persistent ZombiePigBrutalMaster is the master's UUID, which the master's
 * buffs and BrutalZombiePigPetDisappearProcedure look for.
 */
public class BrutalZombifiedPiglinFindMasterProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Summoning needs a ServerLevel. A dead master gets no minion.
		if (world instanceof ServerLevel _level && entity.m_6084_()) {
			Entity minion = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("zombified_piglin")).m_262496_(_level,
					BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), -3, 3), y, z + Mth.m_216271_(RandomSource.m_216327_(), -3, 3)), MobSpawnType.MOB_SUMMONED);
			if (minion != null) {
				// These tags are written only when the summon returned an entity. The UUID is the
				// link that BrutalZombiePigPhase2Procedure matches.
				minion.getPersistentData().m_128359_("ZombiePigBrutalMaster", entity.m_20149_());
				minion.getPersistentData().m_128347_("ZombiePigPetDisappearTime", 0);
			}
		}
	}
}
