/*
 * Tests one named state of an entity as a law's first condition, returning true only when the name
 * matches and that state holds. 'none' and unknown names give false, and creative_mode can hold
 * only for players.
 */
package net.mcreator.brutalmobs.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class IronLawCondition1CheckProcedure {
	public static boolean execute(Entity entity, String condition1) {
		if (entity == null || condition1 == null)
			return false;
		if (condition1.equals("creative_mode")) {
			if ((entity instanceof Player _plrCldCheck1 ? _plrCldCheck1.m_150110_().f_35937_ : false)) {
				return true;
			}
		}
		if (condition1.equals("in_water")) {
			if (entity.m_20072_()) {
				return true;
			}
		}
		if (condition1.equals("invisibility")) {
			if (entity.m_20145_()) {
				return true;
			}
		}
		if (condition1.equals("looking_down")) {
			// A value from m_146909_ of 45 or more counts as looking down, and -45 or less counts
			// as looking up; values in between match neither.
			if (entity.m_146909_() >= 45) {
				return true;
			}
		}
		if (condition1.equals("looking_up")) {
			if (entity.m_146909_() <= -45) {
				return true;
			}
		}
		if (condition1.equals("on_fire")) {
			if (entity.m_6060_()) {
				return true;
			}
		}
		if (condition1.equals("on_ground")) {
			if (entity.m_20096_()) {
				return true;
			}
		}
		if (condition1.equals("sneaking")) {
			if (entity.m_6144_()) {
				return true;
			}
		}
		if (condition1.equals("sprinting")) {
			if (entity.m_20142_()) {
				return true;
			}
		}
		if (condition1.equals("swimming")) {
			if (entity.m_6069_()) {
				return true;
			}
		}
		if (condition1.equals("underwater")) {
			if (entity.m_5842_()) {
				return true;
			}
		}
		return false;
	}
}
