/*
 * Prepares a newly spawned impaler: it starts the birth animation, sets DATA_Size to 1 through
 * server work queued with a delay of 1, and gives the mob zero pathfinding malus for every block
 * path type.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.BrutalmobsMod;
import net.mcreator.brutalmobs.entity.PhototacticImpalerEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

public class PhototacticImpalerSpawnsProcedure {
   public static void execute(LevelAccessor world, Entity entity) {
      if (entity == null) {
         return;
      } else {
         if (entity instanceof PhototacticImpalerEntity) {
            ((PhototacticImpalerEntity)entity).setAnimation("Phototactic_Impaler.born");
         }

         BrutalmobsMod.queueServerWork(1, () -> {
            if (entity instanceof PhototacticImpalerEntity _datEntSetI) {
               _datEntSetI.m_20088_().m_135381_(PhototacticImpalerEntity.DATA_Size, 1);
            }
         });

         // Remove pathfinding penalties for every block type
         if (entity instanceof Mob _entity) {
            // A malus of 0 means no path type costs anything extra, including types that would
            // otherwise be avoided or treated as blocked.
            for (BlockPathTypes types : BlockPathTypes.values()) {
               _entity.m_21441_(types, 0.0F);
            }
         }
      }
   }
}
