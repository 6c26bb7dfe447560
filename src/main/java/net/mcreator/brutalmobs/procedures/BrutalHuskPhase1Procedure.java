package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.entity.BrutalHuskEntity;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

/**
 * Step 1, the taunt: the husk faces its target and waits. A target that comes within 8 blocks
 * starts the draw (step 2) at once; once the wait reaches DATA_patience ticks the husk loses
 * patience (CantWait) and draws anyway.
 */
public class BrutalHuskPhase1Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity target = entity instanceof Mob _mob ? _mob.m_5448_() : null;
		if (target == null)
			return;
		// Set by another husk's phase 3 on the husks aiming at it: leave it and look for another
		// target.
		if (entity.getPersistentData().m_128471_("targetothers")) {
			entity.getPersistentData().m_128379_("targetothers", false);
			if (entity instanceof Mob _mob)
				_mob.m_6710_(null);
			if (entity instanceof BrutalHuskEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(BrutalHuskEntity.DATA_attacking_steps, 0);
			return;
		}
		entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(target.m_20185_(), target.m_20186_() + target.m_20192_(), target.m_20189_()));
		entity.getPersistentData().m_128347_("tickstimer", (entity.getPersistentData().m_128459_("tickstimer") + 1));
		// Patience is checked before distance. An entity that is not a husk reads a patience of 0,
		// so it draws on its first tick.
		if (entity.getPersistentData().m_128459_("tickstimer") >= (entity instanceof BrutalHuskEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalHuskEntity.DATA_patience) : 0)) {
			entity.getPersistentData().m_128379_("CantWait", true);
			// Both exits reset the timer, so phase 2 counts its 20 ticks from 0.
			entity.getPersistentData().m_128347_("tickstimer", 0);
			if (entity instanceof BrutalHuskEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(BrutalHuskEntity.DATA_attacking_steps, 2);
		} else if (DistanceProcedure.execute(x, y, z, target) <= 8) {
			entity.getPersistentData().m_128347_("tickstimer", 0);
			if (entity instanceof BrutalHuskEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(BrutalHuskEntity.DATA_attacking_steps, 2);
		}
	}
}
