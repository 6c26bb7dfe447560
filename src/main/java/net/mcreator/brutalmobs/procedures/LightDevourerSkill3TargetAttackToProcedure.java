package net.mcreator.brutalmobs.procedures;

import java.util.Comparator;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Skill 3: the controlled entity swings at the point its own look ray stopped and, when a living
 * entity other than itself stands within 0.5 blocks of it, attacks the nearest one with its own
 * melee attack. Entities without an attack damage value only swing.
 */
public class LightDevourerSkill3TargetAttackToProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A client call returns before the swing, so the swing and the attack happen only on the
		// server.
		if (!(entity instanceof LivingEntity attacker) || world.m_5776_())
			return;
		// The swing is played even when no victim is found.
		attacker.m_6674_(InteractionHand.MAIN_HAND);
		Vec3 _center = new Vec3(x, y, z);
		Entity victim = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> e != entity && e instanceof LivingEntity).stream()
				.min(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).orElse(null);
		// Only a Mob with attack damage attacks. Any other living entity, players included, only
		// swings.
		if (victim != null && attacker instanceof Mob _mob && _mob.m_21204_().m_22171_(Attributes.f_22281_))
			_mob.m_7327_(victim);
	}
}
