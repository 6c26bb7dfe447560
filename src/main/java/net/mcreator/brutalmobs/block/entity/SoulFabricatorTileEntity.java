package net.mcreator.brutalmobs.block.entity;

import net.mcreator.brutalmobs.block.SoulFabricatorBlock;
import net.mcreator.brutalmobs.init.BrutalmobsModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Block entity of the soul fabricator. Its persistent data holds the running "Level" that
 * SoulFabricatorBehavesProcedure builds up; the block state's stage picks the animation.
 */
public class SoulFabricatorTileEntity extends BlockEntity implements GeoBlockEntity {
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public SoulFabricatorTileEntity(BlockPos pos, BlockState state) {
		// The block entity type must already be registered when a fabricator is placed or loaded.
		super(BrutalmobsModBlockEntities.SOUL_FABRICATOR.get(), pos, state);
	}

	/**
	 * The stage is read from the live block state on each animation pass. When the procedure
	 * changes the stage, the loop switches without a separate sync.
	 */
	private PlayState predicate(AnimationState<SoulFabricatorTileEntity> event) {
		// The stage number (0 to 6) is the name of the animation looped for it.
		String animationprocedure = "" + this.m_58900_().m_61143_(SoulFabricatorBlock.ANIMATION);
		// For example, a state with stage 3 loops the animation named "3". A model needs
		// animations "0" to "6".
		return event.setAndContinue(RawAnimation.begin().thenLoop(animationprocedure));
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// A transition of 0 ticks means a stage change jumps straight to the new loop.
		data.add(new AnimationController<SoulFabricatorTileEntity>(this, "controller", 0, this::predicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
