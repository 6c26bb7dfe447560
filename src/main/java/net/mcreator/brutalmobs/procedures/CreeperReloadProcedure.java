/*
 * When both entities are present, calls m_146870_ on entity unless its level's m_5776_ is true. It
 * then sets a BrutalSkeletonEntity source's texture to "brutalskeletoncreeperon" and passes null
 * to a Mob source's m_6710_, printing and swallowing any exception from that call.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.entity.BrutalSkeletonEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class CreeperReloadProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null) {
			return;
		}
		if (!entity.m_9236_().m_5776_()) {
			entity.m_146870_();
		}
		if (sourceentity instanceof BrutalSkeletonEntity _datEntS)
			_datEntS.setTexture("brutalskeletoncreeperon");
		if (sourceentity instanceof Mob _entity) {
			try{_entity.m_6710_(null);}catch(Exception e){e.printStackTrace();}
		}
	}
}
