/*
 * Gives the box a GeckoLib-animated model and wires its tooltip, glint, use and inventory tick to
 * procedures. Drawing goes through a custom renderer registered on the client. The single
 * controller reads the rendered stack's "geckoAnim" tag each time it runs and loops that
 * animation, or stops when the tag is blank or "empty". One item instance serves every stack, so
 * all per-box state lives in the stack's tag.
 */
package net.mcreator.brutalmobs.item;

import java.util.List;
import java.util.function.Consumer;

import net.mcreator.brutalmobs.item.renderer.PandoraBoxItemRenderer;
import net.mcreator.brutalmobs.procedures.PandoraBoxDamageSavedOrNotProcedure;
import net.mcreator.brutalmobs.procedures.PandoraBoxRightclickedProcedure;
import net.mcreator.brutalmobs.procedures.PandoraBoxShowDamageSavedProcedure;
import net.mcreator.brutalmobs.procedures.PandoraBoxTicksCountProcedure;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Unstackable animated box keeping its saved damage and magnification per stack. The procedures
 * write the animation to play into the stack's "geckoAnim" tag ("empty" = none), which the
 * controller reads from the rendered stack.
 */
public class PandoraBoxItem extends Item implements GeoItem {
	/**
	 * GeckoLib's animation state for this item is kept here and handed out by
	 * getAnimatableInstanceCache.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public PandoraBoxItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		super.initializeClient(consumer);
		consumer.accept(new IClientItemExtensions() {
			// The renderer is built once per extensions object and returned on every call, not
			// made anew each frame.
			private final BlockEntityWithoutLevelRenderer renderer = new PandoraBoxItemRenderer();

			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				return renderer;
			}
		});
	}

	private PlayState procedurePredicate(AnimationState<PandoraBoxItem> event) {
		// The stack can be absent from the animation data; then the tag read is skipped and the
		// animation counts as blank.
		ItemStack itemstack = event.getData(DataTickets.ITEMSTACK);
		// A missing key reads as an empty string, so a box that has never been given an animation
		// stops just like one marked "empty".
		String animation = itemstack == null ? "" : itemstack.m_41784_().m_128461_("geckoAnim");
		if (animation.isEmpty() || animation.equals("empty"))
			return PlayState.STOP;
		// The tag names a state that lasts until the procedures write another, so it loops.
		event.getController().setAnimation(RawAnimation.begin().thenLoop(animation));
		// CONTINUE keeps the controller running, so a new tag value is picked up the next time the
		// predicate runs.
		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// A transition length of 0 starts a new animation without blending from the previous one.
		data.add(new AnimationController<>(this, "procedureController", 0, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// The procedure's text is split on "\n" and each piece is added as its own line; there is
		// no null check here, so the procedure must return a string.
		for (String line : PandoraBoxShowDamageSavedProcedure.execute(itemstack).split("\n"))
			list.add(Component.m_237113_(line));
	}

	@Override
	public boolean m_5812_(ItemStack itemstack) {
		// Whether the stack glints is left wholly to the procedure, with no fallback to the
		// default.
		return PandoraBoxDamageSavedOrNotProcedure.execute(itemstack);
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// The stack from the default result is the one in the used hand; the holder itself is
		// returned unchanged.
		PandoraBoxRightclickedProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, ar.m_19095_());
		return ar;
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// Called every tick for any slot the box is in, so timed state in the procedure advances
		// even when the box is not held.
		PandoraBoxTicksCountProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, itemstack);
	}
}
