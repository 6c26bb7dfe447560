/*
 * An item that can disappear in daylight both while carried and while dropped. In an entity's
 * inventory, m_6883_ hands position, entity and stack to
 * EerieShadeDisappearUnderSunlightProcedure. As a dropped ItemEntity, onEntityItemUpdate checks
 * the conditions itself, plays a vex death sound, emits SHADE particles and removes the entity.
 * Both paths act only when m_46467_() is a multiple of 5.
 */
package net.mcreator.brutalmobs.item;

import java.util.List;

import net.mcreator.brutalmobs.init.BrutalmobsModParticleTypes;
import net.mcreator.brutalmobs.procedures.EerieShadeDisappearUnderSunlightProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;
import net.minecraftforge.registries.ForgeRegistries;

public class EerieShadeItem extends Item {
	public EerieShadeItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.UNCOMMON));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237115_("item.brutalmobs.eerie_shade.description_0"));
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// Throttle: with m_46467_() at 100 the procedure runs, and at 101 through 104 it is
		// skipped.
		if (world.m_46467_() % 5L == 0L) {
			double x = entity.m_20185_();
			double y = entity.m_20186_();
			double z = entity.m_20189_();
			EerieShadeDisappearUnderSunlightProcedure.execute(world, x, y, z, entity, itemstack);
		}
	}

	@Override
	public boolean onEntityItemUpdate(ItemStack itemstack, ItemEntity entity) {
		Level world = entity.m_9236_();
		// The removal logic runs only where m_5776_() is false; otherwise the item falls through
		// to super.
		if (!world.m_5776_()) {
			double x = entity.m_20185_();
			double y = entity.m_20186_();
			double z = entity.m_20189_();
			if (world.m_46467_() % 5L == 0L) {
				// Dropped shade vanishes in daylight under open sky, unless wet
				if (world.m_46461_() && !entity.m_20071_() && world.m_45517_(LightLayer.SKY, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())) == 15) {
					world.m_5594_(null, BlockPos.m_274561_(x, y, z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.vex.death")), SoundSource.HOSTILE, 0.5f,
							0.7f);
					// Particles are sent only when the level is a ServerLevel; the sound and the
					// removal happen either way.
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (BrutalmobsModParticleTypes.SHADE.get()), x, y + 1, z, 16, 0, 0, 0, 0.05);
					entity.m_146870_();
					// Returning true without calling super ends this update for the removed
					// entity.
					return true;
				}
			}
		}
		return super.onEntityItemUpdate(itemstack, entity);
	}
}
