/*
 * On every living tick where m_5776_ is false, checks whether an entity in the
 * brutalmobs:brutalmobs type tag satisfies m_20159_ and has a minecart or boat as its m_20202_
 * vehicle. If so, it deals 100 damage to that vehicle, using a source built from the entity, and
 * calls m_8127_ on the entity. Other vehicles are left alone.
 */
package net.mcreator.brutalmobs.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.vehicle.AbstractMinecart;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class WhenTrappedByBoatOrCartProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// This runs for every living entity each tick; the tag test filters out all but brutal
		// mobs.
		execute(event.getEntity().m_9236_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, LivingEntity entity) {
		if (world.m_5776_())
			return;
		if (entity.m_20159_() && entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("brutalmobs:brutalmobs")))) {
			Entity vehicle = entity.m_20202_();
			if (vehicle instanceof AbstractMinecart || vehicle instanceof Boat) {
				vehicle.m_6469_(vehicle.m_269291_().m_269333_(entity), (float) 100);
				entity.m_8127_();
			}
		}
	}
}
