/*
 * Returns true when a witch is free for normal attacks. It must not be a body, not a separated
 * head with GetBackTrying, and not mid skill attack with DATA_AttackTimer above zero, and
 * HitReleaseLeft must not be positive.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.entity.BrutalWitchEntity;
import net.minecraft.world.entity.Entity;

public class BrutalWitchNotBodyNotSkillAttackingProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// && binds tighter than ||, so each pair is joined before the negation; a non-witch entity
		// is judged by HitReleaseLeft alone.
		return !((entity instanceof BrutalWitchEntity _datEntBool ? _datEntBool.m_20088_().m_135370_(BrutalWitchEntity.DATA_body) : false)
				|| (entity instanceof BrutalWitchEntity _datEntBool ? _datEntBool.m_20088_().m_135370_(BrutalWitchEntity.DATA_Separate) : false) && entity.getPersistentData().m_128471_("GetBackTrying")
				|| (entity instanceof BrutalWitchEntity _datEntBool ? _datEntBool.m_20088_().m_135370_(BrutalWitchEntity.DATA_SkillAttack) : false)
						&& (entity instanceof BrutalWitchEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalWitchEntity.DATA_AttackTimer) : 0) > 0
				|| entity.getPersistentData().m_128459_("HitReleaseLeft") > 0);
	}
}
