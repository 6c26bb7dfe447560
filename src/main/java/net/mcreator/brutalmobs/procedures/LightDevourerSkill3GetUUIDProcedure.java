/*
 * Picks a target for the Light Devourer's Skill3 and stores its UUID string in the item stack's
 * tag under "Skill3UUID". The stored UUID is resolved first, and then living entities in a
 * one-block box around (x, y, z) compete with it; the nearest by DistanceProcedure wins. Only on
 * the server is the choice applied: it is rejected by day under full sky light unless m_20071_
 * holds, players are never stored, and a max health above 50 only shows a hint to the user.
 */
package net.mcreator.brutalmobs.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class LightDevourerSkill3GetUUIDProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity,
			ItemStack itemstack) {
		if (entity == null)
			return;

		Entity targetentity = null;
		// The stored target is the starting candidate, so a nearby entity replaces it only when it
		// is strictly closer to (x, y, z).
		targetentity = StringToUUIDSearchEntityProcedure
				.execute(world, itemstack.m_41784_().m_128461_("Skill3UUID"));
		{
			Vec3 _center = new Vec3(x, y, z);
			// The box is a 1×1×1 cube centred on the point, and results are sorted nearest first
			// by squared distance; the loop below still re-checks distance itself.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true)
					.stream().sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// The caster itself is never chosen.
				if (entityiterator != entity) {
					if (entityiterator instanceof LivingEntity) {
						{
							double _setval = DistanceProcedure.execute(x, y, z,
									entityiterator);
							// Ties keep the existing candidate: with the current candidate at 0.4
							// and a new entity also at 0.4, the new one is not below, so the loop
							// continues.
							if (targetentity != null && !(_setval < DistanceProcedure.execute(x, y, z, targetentity)))
								continue;
						}
						targetentity = entityiterator;
					}
				}
			}
		}
		if (!world.m_5776_()) {
			// 限制白天起效
			boolean canTarget = true;
			// Sky light is sampled one block above the target's feet, and 15 is the highest sky
			// level, so only fully exposed targets are blocked.
			if (world instanceof Level _level && _level.m_46461_()) {
				if (targetentity != null && !targetentity.m_20071_() && world.m_45517_(LightLayer.SKY, BlockPos
						.m_274561_(targetentity.m_20185_(), targetentity.m_20186_() + 1, targetentity.m_20189_())) >= 15) {
					canTarget = false;
				}
			}
			if (canTarget && targetentity != null) {
				if (!(targetentity instanceof Player)) {
					// 限制高血量目标
					double targetMaxHealth = 0;
					// Entities without a max-health attribute keep 0 here and therefore pass the
					// limit below.
					if (targetentity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22276_)) {
						targetMaxHealth = _livEnt.m_21051_(Attributes.f_22276_).m_22135_();
					}

					// Example: a 20-health mob is stored, while a 100-health one only shows the
					// translated hint in the action bar (the true flag), and the tag keeps its
					// previous UUID.
					if (targetMaxHealth > 50) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
							_player.m_5661_(Component.m_237113_(Component.m_237115_("item.brutalmobs.light_devourer.skill3hint").getString()), true);
						}
					} else {
						itemstack.m_41784_().m_128359_("Skill3UUID", (targetentity.m_20149_()));
					}
				}
			}
		}
	}
}
