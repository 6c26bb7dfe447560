/*
 * Binds the living entity nearest a point to the given entity. It finds candidates in a small box
 * around the point and marks the chosen one with a particle, a bell sound and the BOUND_ADHERENT
 * effect. It then charges the item stack and records the target's UUID in the binder's
 * IronLawBounds list, which IronLawCommandSetProcedure later walks to reset each bound entity's
 * hint flag.
 */
package net.mcreator.brutalmobs.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.brutalmobs.init.BrutalmobsModMobEffects;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class IronLawAddBoundsProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double loop = 0;
		Entity targetentity = null;
		Vec3 _center = new Vec3(x, y, z);
		// The box starts with zero size at the point and is grown by 1 on each side, so it spans 2
		// blocks per axis; the results are sorted by squared distance to the point.
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		for (Entity entityiterator : _entfound) {
			if (entityiterator == entity)
				continue;
			// Non-living entities are skipped, and so is the binder itself. Among the rest, the
			// one with the smallest DistanceProcedure value wins, and a tie keeps the entity found
			// first.
			if ((entityiterator instanceof LivingEntity && (targetentity == null || DistanceProcedure.execute(x, y, z, entityiterator) < DistanceProcedure.execute(x, y, z, targetentity)))) {
				targetentity = entityiterator;
			}
		}
		if (targetentity != null) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123747_, targetentity.m_20185_(), (targetentity.m_20186_() + targetentity.m_20206_() / 2.0F), targetentity.m_20189_(), 1, 0, 0, 0, 0);
			if (world instanceof Level _level) {
				if (_level.m_5776_())
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.bell.use")), SoundSource.PLAYERS, 1.5f, 2, false);
			}
			if ((targetentity instanceof LivingEntity _target && !_target.m_9236_().m_5776_()))
				_target.m_7292_(new MobEffectInstance((BrutalmobsModMobEffects.BOUND_ADHERENT.get()), 12002, 0, true, false));
			{
				ItemStack _setstack = itemstack;
				_setstack.m_41721_(_setstack.m_41773_() + 50);
				ListTag _the_list;
				// 9 = list tag, 8 = string tag
				if (entity.getPersistentData().m_128425_("IronLawBounds", 9))
					_the_list = entity.getPersistentData().m_128437_("IronLawBounds", 8);
				else
					_the_list = new net.minecraft.nbt.ListTag();
				// The list is capped at 256 entries. Once it is full, the target still gets the
				// effect and the stack is still charged, but its UUID is not recorded.
				if (!(_the_list.size() >= 256)) {
					_the_list.add(net.minecraft.nbt.StringTag.m_129297_(targetentity.m_20149_()));
					entity.getPersistentData().m_128365_("IronLawBounds", _the_list);
				}
			}
		}
	}
}
