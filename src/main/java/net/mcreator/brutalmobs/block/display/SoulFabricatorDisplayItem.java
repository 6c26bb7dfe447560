/*
 * Item form of the soul fabricator that places the block and, on the client, draws it through
 * GeckoLib. initializeClient supplies a custom renderer, a SoulFabricatorDisplayItemRenderer built
 * once per extension object. registerControllers adds one controller whose predicate loops
 * animation "0" on every call. The instance cache made with the item holds the animation state
 * GeckoLib reads back through getAnimatableInstanceCache.
 */
package net.mcreator.brutalmobs.block.display;

import net.mcreator.brutalmobs.block.renderer.SoulFabricatorDisplayItemRenderer;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import java.util.function.Consumer;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Block item of the soul fabricator, drawn by GeckoLib with the block's model; it places the
 * block like any block item.
 */
public class SoulFabricatorDisplayItem extends BlockItem implements GeoItem {
	/**
	 * Made once per item instance; GeckoLib asks for this same cache on every access.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public SoulFabricatorDisplayItem(Block block, Item.Properties settings) {
		super(block, settings);
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		super.initializeClient(consumer);
		consumer.accept(new IClientItemExtensions() {
			// Built when the extension object is created and reused for every draw of the item.
			private final BlockEntityWithoutLevelRenderer renderer = new SoulFabricatorDisplayItemRenderer();

			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				return renderer;
			}
		});
	}

	private PlayState idlePredicate(AnimationState<SoulFabricatorDisplayItem> event) {
		// The item shows the empty fabricator, stage 0.
		return event.setAndContinue(RawAnimation.begin().thenLoop("0"));
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// A transition length of 0 means no blend time when the animation is set; "controller"
		// names it among this item's controllers.
		data.add(new AnimationController<SoulFabricatorDisplayItem>(this, "controller", 0, this::idlePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
