/*
 * While the entity holds the scepter, shows how many of 8 points are stored on the stack, marks
 * each point with jittered particles, and on the client joins the points into a closed outline.
 * Points are kept as 1-based tags "PointsX1", "PointsY1", "PointsZ1" and so on, and
 * "GeneralScepterPointSetted" says how many are in use.
 */
package net.mcreator.brutalmobs.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class GeneralScepterBehavesProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double points = 0;
		if (entity instanceof LivingEntity _entity && _entity.m_21055_(itemstack.m_41720_())) {
			points = itemstack.m_41784_().m_128459_("GeneralScepterPointSetted");
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
				// Passing true sends the count to the action bar, and it is sent from the server
				// side only.
				_player.m_5661_(Component.m_237113_("(" + (int) points + " / 8)"), true);
			}
			for (int index0 = 0; index0 < (int) (points); index0++) {
				// Each marker is offset by up to 0.25 on every axis, so repeated calls scatter
				// around the point.
				world.m_7106_(ParticleTypes.f_123810_,
						(itemstack.m_41784_().m_128459_("PointsX" + (index0 + 1))) + Mth.m_216263_(RandomSource.m_216327_(), -0.25, 0.25),
						(itemstack.m_41784_().m_128459_("PointsY" + (index0 + 1))) + Mth.m_216263_(RandomSource.m_216327_(), -0.25, 0.25),
						(itemstack.m_41784_().m_128459_("PointsZ" + (index0 + 1))) + Mth.m_216263_(RandomSource.m_216327_(), -0.25, 0.25), 0, 0, 0);
			}
			if (points >= 2 && world.m_5776_()) {
				// Connects point n to n+1, and the last line returns to point 1; with 3 points
				// that draws 1 to 2, 2 to 3 and 3 to 1.
				for (int index1 = 0; index1 < (int) (points - 1); index1++) {
					GeneralScecperParticleLineProcedure.execute(world, (itemstack.m_41784_().m_128459_("PointsX" + (index1 + 1))), (itemstack.m_41784_().m_128459_("PointsX" + (index1 + 2))),
							(itemstack.m_41784_().m_128459_("PointsY" + (index1 + 1))), (itemstack.m_41784_().m_128459_("PointsY" + (index1 + 2))),
							(itemstack.m_41784_().m_128459_("PointsZ" + (index1 + 1))), (itemstack.m_41784_().m_128459_("PointsZ" + (index1 + 2))));
				}
				GeneralScecperParticleLineProcedure.execute(world, (itemstack.m_41784_().m_128459_("PointsX" + (int) (points))), (itemstack.m_41784_().m_128459_("PointsX1")),
						(itemstack.m_41784_().m_128459_("PointsY" + (int) (points))), (itemstack.m_41784_().m_128459_("PointsY1")),
						(itemstack.m_41784_().m_128459_("PointsZ" + (int) (points))), (itemstack.m_41784_().m_128459_("PointsZ1")));
			}
		}
	}
}
