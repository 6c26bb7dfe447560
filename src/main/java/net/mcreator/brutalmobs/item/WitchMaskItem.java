package net.mcreator.brutalmobs.item;

import java.util.function.Consumer;

import net.mcreator.brutalmobs.client.renderer.WitchMaskArmorRenderer;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Witch mask worn on the head, drawn by GeckoLib. Its blocking of attacks for brutal souls lives in
 * the WitchMaskBehaves event procedure, which checks the HEAD slot.
 */
public class WitchMaskItem extends ArmorItem implements GeoItem {
	/**
	 * One instance cache for the item; GeckoLib keeps the per-stack state inside it.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public WitchMaskItem(ArmorItem.Type type, Item.Properties properties) {
		// Leather-like values: the mask is worn for its effect, not for protection.
		super(new ArmorMaterial() {
			@Override
			public int m_266425_(ArmorItem.Type type) {
				// Both arrays are indexed by the slot index, as for vanilla armor. The mask only
				// goes in the head slot, so the last entry applies: 11 * 5 = 55 durability.
				return new int[]{13, 15, 16, 11}[type.m_266308_().m_20749_()] * 5;
			}

			@Override
			public int m_7366_(ArmorItem.Type type) {
				// For the head this gives 1 armor point.
				return new int[]{1, 2, 3, 1}[type.m_266308_().m_20749_()];
			}

			@Override
			public int m_6646_() {
				// Enchantability, with the same value as leather.
				return 15;
			}

			@Override
			public SoundEvent m_7344_() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_leather"));
			}

			@Override
			public Ingredient m_6230_() {
				// No repair ingredient, so an anvil cannot mend the mask with any material.
				return Ingredient.m_43927_();
			}

			@Override
			public String m_6082_() {
				// Name of the armor material; the model renderer draws it, not a vanilla armor
				// layer.
				return "witch_mask";
			}

			@Override
			public float m_6651_() {
				// No toughness and no knockback resistance.
				return 0f;
			}

			@Override
			public float m_6649_() {
				return 0f;
			}
		}, type, properties);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		consumer.accept(new IClientItemExtensions() {
			// Built once, on the first time the mask is drawn on someone.
			private WitchMaskArmorRenderer renderer;

			@Override
			public HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
				// Created lazily so that the client-only renderer is never built on a dedicated
				// server.
				if (this.renderer == null)
					this.renderer = new WitchMaskArmorRenderer();
				// One renderer is shared by every wearer, so it is re-prepared for this entity,
				// stack and slot on each call before it is returned.
				this.renderer.prepForRender(livingEntity, itemStack, equipmentSlot, original);
				return this.renderer;
			}
		});
	}

	/**
	 * No animation of the mask is named anywhere in the mod, so it registers no controller and is
	 * drawn in its model pose.
	 */
	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
