/*
 * Each call is one tick of step 2, kept in the husk's persistent data (tickstimer, targetothers)
 * and its synced DATA_attacking_steps; the step only changes when the timer runs out or a
 * targetothers flag arrives.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.entity.BrutalHuskEntity;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

/**
 * Step 2, the draw: the husk stands still facing its target for 20 ticks, then goes to step 3
 * with the timer at 7, where phase 3 raises the hand and shoots.
 */
public class BrutalHuskDayPhase2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity target = entity instanceof Mob _mob ? _mob.m_5448_() : null;
		// Without a target nothing happens and the timer does not advance.
		if (target == null)
			return;
		if (entity.getPersistentData().m_128471_("targetothers")) {
			entity.getPersistentData().m_128379_("targetothers", false);
			if (entity instanceof Mob _mob)
				_mob.m_6710_(null);
			if (entity instanceof BrutalHuskEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(BrutalHuskEntity.DATA_attacking_steps, 0);
			return;
		}
		entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(target.m_20185_(), target.m_20186_() + target.m_20192_(), target.m_20189_()));
		// The base speed, not a modifier, is zeroed on every tick so the husk stays in place.
		if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22279_))
			_livEnt.m_21051_(Attributes.f_22279_).m_22100_(0);
		entity.getPersistentData().m_128347_("tickstimer", (entity.getPersistentData().m_128459_("tickstimer") + 1));
		// Coming from phase 1 with tickstimer at 0, the 20th call reaches 20 and switches.
		if (entity.getPersistentData().m_128459_("tickstimer") >= 20) {
			entity.getPersistentData().m_128347_("tickstimer", 7);
			if (entity instanceof BrutalHuskEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(BrutalHuskEntity.DATA_attacking_steps, 3);
			// Only this branch restores the base speed to 0.16; leaving through targetothers keeps
			// it at 0.
			if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22279_))
				_livEnt.m_21051_(Attributes.f_22279_).m_22100_(0.16);
		}
	}
}
