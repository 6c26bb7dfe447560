/*
 * Each server tick raises a synced age counter, and from age 21 on a scan of a tall column around
 * the wormhole decides whether it discards itself. The scan looks for living entities that carry
 * both the WormholeSummon persistent flag and the Imprisoned effect. Texture, age and the teleport
 * flag are written to and read from the entity tag, while the animation fields are not saved. Two
 * GeckoLib controllers keep the idle loop apart from the one-shot animations named in
 * animationprocedure.
 */
package net.mcreator.brutalmobs.entity;

import net.mcreator.brutalmobs.init.BrutalmobsModEntities;
import net.mcreator.brutalmobs.init.BrutalmobsModMobEffects;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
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
 * Flat portal opened by ImprisonedDragProcedure under an entity imprisoned above a deep drop. It
 * hangs still (no gravity, no AI, invulnerable), counts DATA_age up a tick (drawn from age 1 on,
 * WormholeSizeProcedure) and closes once no imprisoned entity near it is still being dragged
 * (persistent WormholeSummon, cleared on landing).
 */
public class WormholeEntity extends Mob implements GeoEntity {
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(WormholeEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(WormholeEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(WormholeEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Integer> DATA_age = SynchedEntityData.m_135353_(WormholeEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> DATA_Teleport = SynchedEntityData.m_135353_(WormholeEntity.class, EntityDataSerializers.f_135035_);
	// the drag looks for ground at most 16 blocks down, so a dragged entity starts at most that far
	// above; with no ground under the wormhole it may swing below it, down past the world floor
	private static final double REACH = 17;
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Name of a one-shot animation for the procedure controller, or "empty" for none; it is a
	 * plain field, so unlike the synced keys above it is neither synced nor saved.
	 */
	public String animationprocedure = "empty";

	public WormholeEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(BrutalmobsModEntities.WORMHOLE.get(), world);
	}

	public WormholeEntity(EntityType<WormholeEntity> type, Level world) {
		super(type, world);
		// No experience on death; the last call in this constructor marks the entity persistent,
		// so natural despawning does not remove it and the age check in m_6075_ decides when it
		// ends.
		f_21364_ = 0;
		m_21557_(true);
		m_20242_(true);
		m_20331_(true);
		m_21530_();
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "wormhole");
		this.f_19804_.m_135372_(DATA_age, 0);
		this.f_19804_.m_135372_(DATA_Teleport, false);
	}

	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// Forge's spawning packet makes the client build the entity through the
		// PlayMessages.SpawnEntity constructor above.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128359_("Texture", this.getTexture());
		// Age is saved, so a reloaded wormhole keeps counting from where it stopped instead of
		// getting a fresh grace period.
		compound.m_128405_("Dataage", this.f_19804_.m_135370_(DATA_age));
		compound.m_128379_("DataTeleport", this.f_19804_.m_135370_(DATA_Teleport));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Each key is checked first, so a tag lacking it keeps the default from m_8097_ rather
		// than reading an empty or zero value.
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		if (compound.m_128441_("Dataage"))
			this.f_19804_.m_135381_(DATA_age, compound.m_128451_("Dataage"));
		if (compound.m_128441_("DataTeleport"))
			this.f_19804_.m_135381_(DATA_Teleport, compound.m_128471_("DataTeleport"));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Aging and closing happen only on the server; the client just receives the synced
		// DATA_age.
		if (this.m_9236_().m_5776_())
			return;
		// Age goes 1, 2, 3 and so on, one per tick; at age 21 the first scan runs, and from then
		// on the wormhole is discarded on the first tick the scan finds nobody.
		int age = this.f_19804_.m_135370_(DATA_age) + 1;
		this.f_19804_.m_135381_(DATA_age, age);
		// a second of grace, so the capture that opened it has started its drag
		if (age > 20 && !dragging())
			this.m_146870_();
	}

	private boolean dragging() {
		// The box is 3 blocks wide around the wormhole's x and z, and runs from 64 below the
		// level's lowest build height up to REACH above the wormhole; with a lowest height of -64
		// and the wormhole at y 70, it spans y -128 to 87.
		AABB column = new AABB(this.m_20185_() - 1.5, this.m_9236_().m_141937_() - 64, this.m_20189_() - 1.5, this.m_20185_() + 1.5, this.m_20186_() + REACH, this.m_20189_() + 1.5);
		// Both marks are needed: an entity that is still imprisoned but has WormholeSummon cleared
		// no longer holds the wormhole open.
		return !this.m_9236_().m_6443_(LivingEntity.class, column,
				e -> e.getPersistentData().m_128471_("WormholeSummon") && e.m_21023_(BrutalmobsModMobEffects.IMPRISONED.get())).isEmpty();
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}

	private PlayState movementPredicate(AnimationState event) {
		if (this.animationprocedure.equals("empty"))
			return event.setAndContinue(RawAnimation.begin().thenLoop("wormhole.idle"));
		return PlayState.STOP;
	}

	private PlayState procedurePredicate(AnimationState event) {
		// A requested animation starts only once the controller has stopped; if the controller
		// still reports stopped after setAnimation, the name did not start playing, so the request
		// is cleared and the controller is reset.
		if (!animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED) {
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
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
		// Both controllers use a 4-tick transition; the movement controller plays the idle loop
		// only while no one-shot animation is requested.
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
