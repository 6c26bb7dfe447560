/*
 * A GeckoLib-animated Monster that hands most of its behaviour to procedures. After every base
 * m_6075_ call it passes itself and its position to BrutalBlazeBehavesProcedure, and after the
 * base m_6667_ it runs BrutalBlazeEasterEggProcedure. The state those procedures work on sits in
 * synced entity data: a shoot flag, an animation name, a texture name and three integer counters,
 * of which the texture and the counters go to and from NBT. Two animation controllers share the
 * plain animationprocedure field. While it holds "empty", the movement controller loops walk or
 * idle; otherwise the procedure controller plays that animation once and resets the field.
 */
package net.mcreator.brutalmobs.entity;

import net.mcreator.brutalmobs.init.BrutalmobsModEntities;
import net.mcreator.brutalmobs.procedures.BrutalBlazeBehavesProcedure;
import net.mcreator.brutalmobs.procedures.BrutalBlazeEasterEggProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Ground blaze run by BrutalBlazeBehavesProcedure: it hops toward higher targets and, every 150
 * ticks of DATA_cooldown while attacking, rerolls DATA_skill (1 fire ball volley, 2 green ground
 * slam, 3 blue beam); DATA_mistexskillcool times its "missing texture" scramble. Not a vanilla
 * Blaze, since the behaviour removes those.
 */
public class BrutalBlazeEntity extends Monster implements GeoEntity {
	/**
	 * SHOOT and ANIMATION are not saved to NBT, so after a reload they start again from the
	 * defaults set in m_8097_.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(BrutalBlazeEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(BrutalBlazeEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(BrutalBlazeEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Integer> DATA_cooldown = SynchedEntityData.m_135353_(BrutalBlazeEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_skill = SynchedEntityData.m_135353_(BrutalBlazeEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_mistexskillcool = SynchedEntityData.m_135353_(BrutalBlazeEntity.class, EntityDataSerializers.f_135028_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * A plain field, not synced, so each side keeps its own copy. "empty" means no one-shot
	 * animation is pending.
	 */
	public String animationprocedure = "empty";

	public BrutalBlazeEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(BrutalmobsModEntities.BRUTAL_BLAZE.get(), world);
	}

	public BrutalBlazeEntity(EntityType<BrutalBlazeEntity> type, Level world) {
		super(type, world);
		f_21364_ = 10;
		m_21557_(false);
		m_274367_(0.6f);
	}

	@Override
	protected void m_8097_() {
		// Every accessor read or written later needs a default here, after super registers the
		// base entries; reading one that was never defined fails at runtime.
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "brutal_blaze");
		// 0: the first skill is rolled on the first tick with a target
		this.f_19804_.m_135372_(DATA_cooldown, 0);
		this.f_19804_.m_135372_(DATA_skill, 0);
		// a fresh blaze waits 100 ticks before its first scramble
		this.f_19804_.m_135372_(DATA_mistexskillcool, 100);
	}

	/**
	 * Written through synced data so clients see the change; it is also saved under "Texture".
	 */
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
	protected void m_8099_() {
		super.m_8099_();
		// Lower numbers win when goals conflict. The melee goal runs at 1.2 times base speed with
		// its follow-even-unseen flag off. Targeting first answers whoever hurt the blaze, then
		// picks the nearest player it can see.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false));
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Player.class, true));
		this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 1));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(6, new FloatGoal(this));
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brutalmobs:entity.brutal_blaze.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brutalmobs:entity.brutal_blaze.death"));
	}

	@Override
	public void m_6667_(DamageSource source) {
		// The base m_6667_ runs first; the procedure then receives the level and the blaze's
		// current coordinates.
		super.m_6667_(source);
		BrutalBlazeEasterEggProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128359_("Texture", this.getTexture());
		compound.m_128405_("Datacooldown", this.f_19804_.m_135370_(DATA_cooldown));
		compound.m_128405_("Dataskill", this.f_19804_.m_135370_(DATA_skill));
		compound.m_128405_("Datamistexskillcool", this.f_19804_.m_135370_(DATA_mistexskillcool));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		// Each key is read only if present, so a tag without "Datamistexskillcool" keeps the
		// default of 100 from m_8097_, and a missing "Datacooldown" keeps 0.
		super.m_7378_(compound);
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		if (compound.m_128441_("Datacooldown"))
			this.f_19804_.m_135381_(DATA_cooldown, compound.m_128451_("Datacooldown"));
		if (compound.m_128441_("Dataskill"))
			this.f_19804_.m_135381_(DATA_skill, compound.m_128451_("Dataskill"));
		if (compound.m_128441_("Datamistexskillcool"))
			this.f_19804_.m_135381_(DATA_mistexskillcool, compound.m_128451_("Datamistexskillcool"));
	}

	@Override
	public void m_6075_() {
		// Runs on every call, after the base logic, with the level and the blaze's coordinates.
		super.m_6075_();
		BrutalBlazeBehavesProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.2);
		builder = builder.m_22268_(Attributes.f_22276_, 40);
		builder = builder.m_22268_(Attributes.f_22284_, 4);
		builder = builder.m_22268_(Attributes.f_22281_, 6);
		builder = builder.m_22268_(Attributes.f_22277_, 48);
		return builder;
	}

	/**
	 * Controls the model only while no one-shot animation is pending. Walk is chosen when GeckoLib
	 * reports movement or the limb swing is at least 0.15 in size. A swing of 0.2 gives walk even
	 * when isMoving is false, while 0.1 with no movement gives idle.
	 */
	private PlayState movementPredicate(AnimationState event) {
		if (this.animationprocedure.equals("empty")) {
			if (event.isMoving() || !(event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F))
				return event.setAndContinue(RawAnimation.begin().thenLoop("brutal.blaze.walk"));
			return event.setAndContinue(RawAnimation.begin().thenLoop("brutal.blaze.idle"));
		}
		return PlayState.STOP;
	}

	private PlayState procedurePredicate(AnimationState event) {
		// A pending name is applied only once the controller has stopped, so a running animation
		// is not cut off. If setAnimation still leaves it STOPPED, the request counts as done. The
		// name returns to "empty", which hands the model back to the movement controller, and
		// forceAnimationReset lets the same name play again later.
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

	/**
	 * Reads the synced ANIMATION value; the predicates above read animationprocedure instead.
	 */
	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Both controllers use a 4-tick transition and are told apart by the names "movement" and
		// "procedure".
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
