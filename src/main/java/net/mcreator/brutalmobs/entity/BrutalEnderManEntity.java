/*
 * Defines a GeckoLib-animated melee monster with two synced counters and a crawl flag on top of
 * the shared texture and animation fields. Damage taken first calls
 * BrutalEndermanTeleportProcedure with the attacker and a fixed cooldown. A landed hit of its own
 * arms DATA_AttackTime, and each tick lowers both counters before refreshing the size. The melee
 * goal also consults BrutalEnderManAttackOrNotProcedure on each check, while m_6972_ scales the
 * hitbox by BrutalEnderManCrawlHitBoxProcedure and the movement controller picks the crawl loop
 * whenever DATA_CrawlingOrNot is set. All three values are saved and restored by key, so a reload
 * keeps the timers and the posture.
 */
package net.mcreator.brutalmobs.entity;

import net.mcreator.brutalmobs.init.BrutalmobsModEntities;
import net.mcreator.brutalmobs.procedures.BrutalEnderManAttackOrNotProcedure;
import net.mcreator.brutalmobs.procedures.BrutalEnderManCrawlHitBoxProcedure;
import net.mcreator.brutalmobs.procedures.BrutalEndermanTeleportProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.Pose;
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

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Tall melee mob that crawls under low ceilings (hitbox 0.55, DATA_CrawlingOrNot) and throws
 * whoever hurts it to a random spot nearby (BrutalEndermanTeleportProcedure, once per
 * DATA_teleportplayercooldown). A landed hit sets DATA_AttackTime to 40; it counts down one a tick
 * and the melee goal waits until it is 20 or less, so the ender man pauses a second after each hit.
 */
public class BrutalEnderManEntity extends Monster implements GeoEntity {
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(BrutalEnderManEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(BrutalEnderManEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(BrutalEnderManEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * Within this class, only m_7327_ sets this timer and only m_6075_ lowers it.
	 */
	public static final EntityDataAccessor<Integer> DATA_AttackTime = SynchedEntityData.m_135353_(BrutalEnderManEntity.class, EntityDataSerializers.f_135028_);
	/**
	 * This posture flag is set outside this class. Here it only selects the crawl loop and is
	 * saved.
	 */
	public static final EntityDataAccessor<Boolean> DATA_CrawlingOrNot = SynchedEntityData.m_135353_(BrutalEnderManEntity.class, EntityDataSerializers.f_135035_);
	/**
	 * Counts the ticks left before another attacker may be teleported. It is lowered by one each
	 * tick and stops at 0.
	 */
	public static final EntityDataAccessor<Integer> DATA_teleportplayercooldown = SynchedEntityData.m_135353_(BrutalEnderManEntity.class, EntityDataSerializers.f_135028_);
	// ticks between two teleports of an attacker
	private static final int TELEPORT_COOLDOWN = 100;
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	public String animationprocedure = "empty";

	/**
	 * Ignores the packet and builds the entity from the registered type.
	 */
	public BrutalEnderManEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(BrutalmobsModEntities.BRUTAL_ENDER_MAN.get(), world);
	}

	public BrutalEnderManEntity(EntityType<BrutalEnderManEntity> type, Level world) {
		super(type, world);
		f_21364_ = 5;
		m_21557_(false);
		m_274367_(1.0f);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "brutal_ender_man");
		// A new ender man starts with no post-hit pause, standing, and with the teleport ready.
		this.f_19804_.m_135372_(DATA_AttackTime, 0);
		this.f_19804_.m_135372_(DATA_CrawlingOrNot, false);
		this.f_19804_.m_135372_(DATA_teleportplayercooldown, 0);
	}

	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// Uses Forge's spawning packet, paired with the PlayMessages.SpawnEntity constructor.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Both checks also ask BrutalEnderManAttackOrNotProcedure, so a goal that is already
		// chasing is dropped as soon as the procedure returns false.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			public boolean m_8036_() {
				return super.m_8036_() && BrutalEnderManAttackOrNotProcedure.execute(BrutalEnderManEntity.this);
			}

			@Override
			public boolean m_8045_() {
				return super.m_8045_() && BrutalEnderManAttackOrNotProcedure.execute(BrutalEnderManEntity.this);
			}
		});
		// Retaliation and player targeting are not gated, so the ender man keeps its target during
		// the post-hit pause and only the melee goal waits.
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Player.class, true));
		this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 1));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(6, new FloatGoal(this));
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// The procedure runs before super, so the teleport attempt is made even for damage that
		// super then rejects. The attacker comes from damagesource.m_7639_(), and the cooldown
		// passed in is TELEPORT_COOLDOWN.
		BrutalEndermanTeleportProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this, damagesource.m_7639_(), TELEPORT_COOLDOWN);
		return super.m_6469_(damagesource, amount);
	}

	@Override
	public boolean m_7327_(Entity target) {
		// Only a hit that super reports as landed starts the pause. A miss leaves DATA_AttackTime
		// as it was.
		boolean hurt = super.m_7327_(target);
		if (hurt)
			this.f_19804_.m_135381_(DATA_AttackTime, 40);
		return hurt;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128359_("Texture", this.getTexture());
		// Saves both counters as ints and the crawl flag as a boolean. m_7378_ reads them back
		// under the same keys.
		compound.m_128405_("DataAttackTime", this.f_19804_.m_135370_(DATA_AttackTime));
		compound.m_128379_("DataCrawlingOrNot", this.f_19804_.m_135370_(DATA_CrawlingOrNot));
		compound.m_128405_("Datateleportplayercooldown", this.f_19804_.m_135370_(DATA_teleportplayercooldown));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		// Each value is restored only when its key is present. A missing key keeps the default
		// from m_8097_, such as a ready teleport.
		if (compound.m_128441_("DataAttackTime"))
			this.f_19804_.m_135381_(DATA_AttackTime, compound.m_128451_("DataAttackTime"));
		if (compound.m_128441_("DataCrawlingOrNot"))
			this.f_19804_.m_135381_(DATA_CrawlingOrNot, compound.m_128471_("DataCrawlingOrNot"));
		if (compound.m_128441_("Datateleportplayercooldown"))
			this.f_19804_.m_135381_(DATA_teleportplayercooldown, compound.m_128451_("Datateleportplayercooldown"));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// The counters change only when the level's m_5776_ is false, so one side does the
		// counting and the synced values carry it across. Each counter stops at 0 instead of going
		// negative. For example, a cooldown of 100 set at a teleport reaches 0 after 100 ticks,
		// after which the next attacker can be thrown.
		if (!this.m_9236_().m_5776_()) {
			int attackTime = this.f_19804_.m_135370_(DATA_AttackTime);
			if (attackTime > 0)
				this.f_19804_.m_135381_(DATA_AttackTime, attackTime - 1);
			int cooldown = this.f_19804_.m_135370_(DATA_teleportplayercooldown);
			if (cooldown > 0)
				this.f_19804_.m_135381_(DATA_teleportplayercooldown, cooldown - 1);
		}
		// This call sits outside the guard, so the size is re-read on both sides every tick and
		// crawl changes in m_6972_ take effect.
		this.m_6210_();
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		// Unlike the creeper's factor, this procedure also receives the level and position, so its
		// result can depend on the space around the ender man.
		return super.m_6972_(pose).m_20388_((float) BrutalEnderManCrawlHitBoxProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this));
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Overrides five attributes on the builder from Mob.m_21552_. The builder is returned
		// unbuilt.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 60);
		builder = builder.m_22268_(Attributes.f_22284_, 2);
		builder = builder.m_22268_(Attributes.f_22281_, 8);
		builder = builder.m_22268_(Attributes.f_22277_, 64);
		return builder;
	}

	private PlayState movementPredicate(AnimationState event) {
		if (this.animationprocedure.equals("empty")) {
			// Crawl is tested before motion, so a crawling ender man loops the crawl animation
			// even when standing still.
			if (this.f_19804_.m_135370_(DATA_CrawlingOrNot))
				return event.setAndContinue(RawAnimation.begin().thenLoop("brutal.enderman.crawl"));
			// Otherwise a limb swing at or beyond ±0.15 plays walk and anything smaller plays
			// idle.
			if (event.isMoving() || !(event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F))
				return event.setAndContinue(RawAnimation.begin().thenLoop("brutal.enderman.walk"));
			return event.setAndContinue(RawAnimation.begin().thenLoop("brutal.enderman.idle"));
		}
		// Stops while a one-shot is named, leaving the procedure controller in charge.
		return PlayState.STOP;
	}

	private PlayState procedurePredicate(AnimationState event) {
		// The one-shot starts only from a stopped controller, so a new name waits for the current
		// animation to end.
		if (!animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED) {
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			// If the controller is still stopped after setAnimation, the name is cleared and the
			// controller reset, which returns control to movementPredicate.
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
		// Registers the movement and procedure controllers, each with a 4-tick transition and its
		// own predicate.
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
