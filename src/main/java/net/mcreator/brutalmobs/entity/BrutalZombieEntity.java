/*
 * Defines a zombie variant that adds a synced texture name and a synced animation key to the
 * zombie base, and saves the texture under "Texture". Two GeckoLib controllers run from the plain
 * animationprocedure field, with "empty" as the idle marker. While the field is "empty", the
 * movement controller loops walk or idle. Any other value hands control to the procedure
 * controller, which plays that clip and sets the field back to "empty" once the controller reports
 * STOPPED right after the clip is set.
 */
package net.mcreator.brutalmobs.entity;

import net.mcreator.brutalmobs.init.BrutalmobsModEntities;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Built on the vanilla zombie (its AI, sun burning and villager infection); the brutal part is
 * the on-hit effect in BrutalZombieBurningAttackProcedure and the stronger attributes.
 */
public class BrutalZombieEntity extends Zombie implements GeoEntity {
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(BrutalZombieEntity.class, EntityDataSerializers.f_135035_);
	/**
	 * Synced string key that starts at "undefined" and is read and written through
	 * getSyncedAnimation and setAnimation; it is separate from the animationprocedure field.
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(BrutalZombieEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * Synced texture name that starts at "brutal_zombie" and is the only added value that is saved
	 * and loaded.
	 */
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(BrutalZombieEntity.class, EntityDataSerializers.f_135030_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Not synced, so each side holds its own copy; both predicates compare it with "empty".
	 */
	public String animationprocedure = "empty";

	/**
	 * Ignores the packet's contents and delegates with the registered type, so both constructors
	 * build the same entity.
	 */
	public BrutalZombieEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(BrutalmobsModEntities.BRUTAL_ZOMBIE.get(), world);
	}

	public BrutalZombieEntity(EntityType<BrutalZombieEntity> type, Level world) {
		super(type, world);
		f_21364_ = 5;
		m_21557_(false);
		m_274367_(0.6f);
	}

	@Override
	protected void m_8097_() {
		// The parent call runs first, then the three keys added here get their start values.
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "brutal_zombie");
	}

	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128359_("Texture", this.getTexture());
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// The texture is set only when the key is present, so a compound without "Texture" keeps
		// the "brutal_zombie" default.
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the Mob base set and overrides six values; each m_22268_ call returns the
		// builder, which is reassigned every time.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.25);
		builder = builder.m_22268_(Attributes.f_22276_, 40);
		builder = builder.m_22268_(Attributes.f_22284_, 2);
		builder = builder.m_22268_(Attributes.f_22281_, 5);
		builder = builder.m_22268_(Attributes.f_22277_, 35);
		// the zombie base reads this attribute when it is hurt
		builder = builder.m_22268_(Attributes.f_22287_, 0);
		return builder;
	}

	private PlayState movementPredicate(AnimationState event) {
		if (this.animationprocedure.equals("empty")) {
			// The walk test is true when moving or when the limb swing is outside the open range
			// (-0.15, 0.15). For example, 0.2 loops walk, 0.1 while still loops idle, and exactly
			// -0.15 loops walk because the lower bound is exclusive.
			if (event.isMoving() || !(event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F))
				return event.setAndContinue(RawAnimation.begin().thenLoop("brutal.zombie.walk"));
			return event.setAndContinue(RawAnimation.begin().thenLoop("brutal.zombie.idle"));
		}
		// STOP here lets the procedure controller play its clip without the walk or idle loop
		// running alongside it.
		return PlayState.STOP;
	}

	private PlayState procedurePredicate(AnimationState event) {
		// Acts only when a clip is requested and the controller is idle; while a clip is playing
		// it falls through to CONTINUE.
		if (!animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED) {
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			// If the controller still reports STOPPED right after the clip is set, the request is
			// cleared and the controller is reset, which returns the entity to the walk and idle
			// loops.
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				this.animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (animationprocedure.equals("empty")) {
			return PlayState.STOP;
		}
		return PlayState.CONTINUE;
	}

	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Both controllers blend over 4 ticks, and each reads the same animationprocedure field.
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
