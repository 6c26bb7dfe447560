package net.mcreator.brutalmobs.procedures;

import java.util.Comparator;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Picks the skill-1 (pull) target where the user's look ray stopped: the living entity nearest to
 * (x, y, z) within 0.5 blocks, other than the user. Written on the server only, like the skill-3
 * pick; a stop at a block clears "Skill1UUID", so the skill does not turn on for an older target.
 * A target also starts "SkillTime", the pull's length, which the per-tick upkeep needs above 0.
 */
public class LightDevourerSkill1GetUUIDProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		// A client call returns with the tag unchanged.
		if (entity == null || world.m_5776_())
			return;
		Vec3 _center = new Vec3(x, y, z);
		// The 0.5 is the half-size of a cube, so an entity up to about 0.87 blocks off on a
		// diagonal can still be picked. The one with the smallest squared distance to the point
		// wins.
		Entity target = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> e != entity && e instanceof LivingEntity).stream()
				.min(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).orElse(null);
		if (target == null) {
			itemstack.m_41784_().m_128359_("Skill1UUID", "");
			return;
		}
		// The UUID and SkillTime are written only together, so a fresh target always gets a fresh
		// pull length.
		itemstack.m_41784_().m_128359_("Skill1UUID", target.m_20149_());
		// 100 ticks of pulling; at 2 energy a tick that is 200, less than the full meter.
		itemstack.m_41784_().m_128347_("SkillTime", 100);
	}
}
