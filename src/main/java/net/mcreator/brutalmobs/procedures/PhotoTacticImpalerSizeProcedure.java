/*
 * Returns the impaler's synced DATA_Size value as a double, or 0 when the entity is null or not a
 * PhototacticImpalerEntity.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.entity.PhototacticImpalerEntity;
import net.minecraft.world.entity.Entity;

public class PhotoTacticImpalerSizeProcedure {
   public static double execute(Entity entity) {
      return entity == null
         ? 0.0
         : (entity instanceof PhototacticImpalerEntity _datEntI
            ? _datEntI.m_20088_().m_135370_(PhototacticImpalerEntity.DATA_Size)
            : 0.0);
   }
}
