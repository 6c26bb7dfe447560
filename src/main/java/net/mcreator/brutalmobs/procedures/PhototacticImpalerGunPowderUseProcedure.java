/*
 * Lets the owner repair the max health that PhotoTacticImpalerBehavesProcedure took away. This
 * works when the owner uses the required item while some lost health is recorded and the mob is
 * not attacking. Each success consumes one item, raises base max health by one, lowers
 * DATA_losthealth by one and heals the mob to full. Every other case returns PASS, so the
 * interaction is left to other handlers.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.entity.PhototacticImpalerEntity;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;

public class PhototacticImpalerGunPowderUseProcedure {
   public static InteractionResult execute(
      LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity, ItemStack itemstack
   ) {
      if (entity != null && sourceentity != null) {
         // Any one of these rejects the use: the wrong item; nothing lost (DATA_losthealth at 0 or
         // below, which includes non-impalers); a user who is not the owner or a mob that is not
         // tamable; or the mob currently attacking.
         if (itemstack.m_41720_() != Items.f_42403_
            || (entity instanceof PhototacticImpalerEntity _datEntI
                  ? _datEntI.m_20088_().m_135370_(PhototacticImpalerEntity.DATA_losthealth)
                  : 0)
               <= 0
            || !(entity instanceof TamableAnimal _tamEnt && sourceentity instanceof LivingEntity _livEnt && _tamEnt.m_21830_(_livEnt))
            || AttackingProcedure.execute(entity)) {
            return InteractionResult.PASS;
         } else {
            // Example: base max 14 with 6 lost becomes max 15 with 5 lost. Health is then set to
            // the full max including modifiers, so each use restores one point of cap and heals
            // completely.
            itemstack.m_41774_(1);
            if (entity instanceof LivingEntity _entity8 && _entity8.m_21204_().m_22171_(Attributes.f_22276_)) {
               _entity8.m_21051_(Attributes.f_22276_)
                  .m_22100_(
                     (entity instanceof LivingEntity _livingEntity5 && _livingEntity5.m_21204_().m_22171_(Attributes.f_22276_)
                           ? _livingEntity5.m_21051_(Attributes.f_22276_).m_22115_()
                           : 0.0)
                        + 1.0
                  );
            }

            if (entity instanceof PhototacticImpalerEntity _datEntSetI) {
               _datEntSetI.m_20088_()
                  .m_135381_(
                     PhototacticImpalerEntity.DATA_losthealth,
                     (entity instanceof PhototacticImpalerEntity _datEntI1
                           ? _datEntI1.m_20088_().m_135370_(PhototacticImpalerEntity.DATA_losthealth)
                           : 0)
                        - 1
                  );
            }

            if (entity instanceof LivingEntity _entity40) {
               _entity40.m_21153_(
                  (float)(
                     entity instanceof LivingEntity _livingEntity23 && _livingEntity23.m_21204_().m_22171_(Attributes.f_22276_)
                        ? _livingEntity23.m_21051_(Attributes.f_22276_).m_22135_()
                        : 0.0
                  )
               );
            }

            // Sixteen particles appear in a 1 by 1 area, up to one block above x, y, z, with a
            // slight downward velocity; a fresh random source is created for each coordinate.
            for (int index0 = 0; index0 < 16; index0++) {
               world.m_7106_(
                  ParticleTypes.f_123762_,
                  x + Mth.m_216263_(RandomSource.m_216327_(), -0.5, 0.5),
                  y + Mth.m_216263_(RandomSource.m_216327_(), 0.0, 1.0),
                  z + Mth.m_216263_(RandomSource.m_216327_(), -0.5, 0.5),
                  0.0,
                  -0.1,
                  0.0
               );
            }

            return InteractionResult.SUCCESS;
         }
      } else {
         return InteractionResult.PASS;
      }
   }
}
