/*
 * Resolves the second skill at the point where the caster's ray stopped. It picks the nearest
 * living entity other than the caster in a one-block box around that point. A hit shows particles
 * on that entity, passes it to LightDevourerSkill2AttractMobsProcedure, and costs 150 durability
 * with a 400 cooldown. A miss costs 50 with a 100 cooldown and draws weak undead within 12 blocks
 * toward the point. Either way, a ring of particles marks a 12-block radius.
 */
package net.mcreator.brutalmobs.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.brutalmobs.init.BrutalmobsModParticleTypes;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class LightDevourerSkill2RayCheckProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double loop = 0;
		double distance = 0;
		Entity target = null;
		target = null;
		distance = 0;
		for (Entity entityiterator : new Object() {
			public List<Entity> getEntitiesSorted(LevelAccessor _world, Vec3 _center, double _radius, java.util.function.Predicate<Entity> _condition) {
				// Returns every entity in the box spanning the radius on each side of the point,
				// nearest first by squared distance.
				List<Entity> _result = _world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(_radius), e -> true);
				_result.sort(Comparator.comparingDouble(_e -> _e.distanceToSqr(_center)));
				return _result;
			}
		}.getEntitiesSorted(world, new Vec3(x, y, z), 1, e -> true)) {
			// Keeps the living entity with the smallest DistanceProcedure value; the caster is
			// never chosen.
			if (entityiterator != (entity) && entityiterator instanceof LivingEntity) {
				if ((target) == null) {
					target = entityiterator;
					distance = DistanceProcedure.execute(x, y, z, entityiterator);
				} else {
					if (DistanceProcedure.execute(x, y, z, entityiterator) < distance) {
						target = entityiterator;
						distance = DistanceProcedure.execute(x, y, z, entityiterator);
					}
				}
			}
		}
		if (target == null) {
			itemstack.setDamageValue(itemstack.getDamageValue() + 50);
			itemstack.getOrCreateTag().putDouble("Skill2Cooldown", 100);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.END_ROD, x, y, z, 32, 0, 0, 0, 0.02);
			for (Entity entityiterator : new Object() {
				public List<Entity> getEntitiesSorted(LevelAccessor _world, Vec3 _center, double _radius, java.util.function.Predicate<Entity> _condition) {
					List<Entity> _result = _world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(_radius), e -> true);
					_result.sort(Comparator.comparingDouble(_e -> _e.distanceToSqr(_center)));
					return _result;
				}
			}.getEntitiesSorted(world, new Vec3(x, y, z), 12, e -> true)) {
				// Only undead with a max health of 30 or less qualify, and an entity without the
				// max health attribute counts as 0. The DistanceProcedure value must also be 12 or
				// less.
				if ((entityiterator instanceof LivingEntity _livingEntity && _livingEntity.getMobType() == MobType.UNDEAD) && ((entityiterator instanceof LivingEntity _livEnt
						&& _livEnt.getAttributes().hasAttribute(Attributes.MAX_HEALTH)) ? _livEnt.getAttribute(Attributes.MAX_HEALTH).getValue() : 0) <= 30
						&& DistanceProcedure.execute(x, y, z, entityiterator) <= 12) {
					if (world instanceof ServerLevel _level)
						_level.sendParticles((SimpleParticleType) (BrutalmobsModParticleTypes.SHADE.get()), entityiterator.getX(), (entityiterator.getY() + entityiterator.getBbHeight() / 2), entityiterator.getZ(), 12, 0, 0, 0, 0.05);
					// Only Mob instances have navigation; they walk to the point at speed factor
					// 1.2.
					if (entityiterator instanceof Mob _entity)
						_entity.getNavigation().moveTo(x, y, z, 1.2);
				}
			}
		} else {
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.END_ROD, target.getX(), (target.getY() + target.getBbHeight() / 2), target.getZ(), 32, 0.1, 0.25, 0.1, 0.02);
			LightDevourerSkill2AttractMobsProcedure.execute(world, target.getX(), target.getY(), target.getZ(), target);
			itemstack.setDamageValue(itemstack.getDamageValue() + 150);
			itemstack.getOrCreateTag().putDouble("Skill2Cooldown", 400);
		}
		// The 128 points at angle PI/64 times loop make one full circle of radius 12 at height y;
		// for example, loop 32 gives (x, z + 12).
		while (loop < 128) {
			world.addParticle((SimpleParticleType) (BrutalmobsModParticleTypes.SHADE.get()), (x + 12 * Math.cos(Math.PI / 64 * loop)), y, (z + 12 * Math.sin(Math.PI / 64 * loop)), 0, 0.05, 0);
			loop = loop + 1;
		}
	}
}
