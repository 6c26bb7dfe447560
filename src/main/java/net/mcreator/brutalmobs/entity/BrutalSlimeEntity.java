/*
 * Declares a GeckoLib-animated monster whose per-tick behaviour and movement-goal gating are
 * handed to two procedures. After the parent tick, each tick passes the level, position and entity
 * to BrutalSlimeBehaveProcedure. The chase and stroll goals ask BrutalSlimeAttackOrNotProcedure
 * both when they start and on every continue check. TEXTURE, DATA_found and DATA_times_can_walk
 * are synced and also written to the save tag, so their values survive a reload. Two animation
 * controllers split the work: one loops walk or idle while animationprocedure is "empty", the
 * other plays the one-shot it names.
 */
package net.mcreator.brutalmobs.entity;

import net.mcreator.brutalmobs.init.BrutalmobsModEntities;
import net.mcreator.brutalmobs.procedures.BrutalSlimeAttackOrNotProcedure;
import net.mcreator.brutalmobs.procedures.BrutalSlimeBehaveProcedure;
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
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.monster.Monster;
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
 * Mimic slime: BrutalSlimeBehaveProcedure disguises it as the block it sits on, picks its player
 * target and spends DATA_times_can_walk while it is watched; the move goals run only while a walk
 * step is left (BrutalSlimeAttackOrNotProcedure), so a watched slime freezes like a block.
 */
public class BrutalSlimeEntity extends Monster implements GeoEntity {
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(BrutalSlimeEntity.class, EntityDataSerializers.f_135035_);
	/**
	 * Synced animation name, read and written through getSyncedAnimation and setAnimation; the
	 * animation predicates below read the unsynced animationprocedure field instead.
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(BrutalSlimeEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * Synced, so a change made on the server reaches clients; it is also saved under the "Texture"
	 * key.
	 */
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(BrutalSlimeEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Boolean> DATA_found = SynchedEntityData.m_135353_(BrutalSlimeEntity.class, EntityDataSerializers.f_135035_);
	/**
	 * Saved and restored under "Datatimes_can_walk", so a reloaded slime keeps its count instead
	 * of getting the default again.
	 */
	public static final EntityDataAccessor<Integer> DATA_times_can_walk = SynchedEntityData.m_135353_(BrutalSlimeEntity.class, EntityDataSerializers.f_135028_);
	/**
	 * One GeckoLib cache per entity instance, built from this and handed out by
	 * getAnimatableInstanceCache.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Name of a one-shot animation to play, with "empty" as the sentinel for none; both predicates
	 * test it. As a plain field it is not synced.
	 */
	public String animationprocedure = "empty";

	/**
	 * Constructor taking Forge's spawn message; the packet's content is ignored and the registered
	 * BRUTAL_SLIME type is used.
	 */
	public BrutalSlimeEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(BrutalmobsModEntities.BRUTAL_SLIME.get(), world);
	}

	public BrutalSlimeEntity(EntityType<BrutalSlimeEntity> type, Level world) {
		super(type, world);
		f_21364_ = 5;
		m_21557_(false);
		m_274367_(0.6f);
	}

	/**
	 * Registers every synced key with its default; a key must be defined here before any get or
	 * set on it.
	 */
	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		// the disguise the behaviour falls back to on unlisted ground
		this.f_19804_.m_135372_(TEXTURE, "brutalslime3");
		this.f_19804_.m_135372_(DATA_found, false);
		// the behaviour refills the walk steps to 3 whenever the slime is unseen
		this.f_19804_.m_135372_(DATA_times_can_walk, 3);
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
	protected void m_8099_() {
		super.m_8099_();
		// The behaviour picks the nearest player as target itself; chasing and strolling need a walk step left.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			public boolean m_8036_() {
				return super.m_8036_() && BrutalSlimeAttackOrNotProcedure.execute(BrutalSlimeEntity.this);
			}

			@Override
			public boolean m_8045_() {
				return super.m_8045_() && BrutalSlimeAttackOrNotProcedure.execute(BrutalSlimeEntity.this);
			}
		});
		// Retaliation is not gated, so a hit can give the slime a target even while its move goals
		// are refused.
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1) {
			@Override
			public boolean m_8036_() {
				return super.m_8036_() && BrutalSlimeAttackOrNotProcedure.execute(BrutalSlimeEntity.this);
			}

			@Override
			public boolean m_8045_() {
				return super.m_8045_() && BrutalSlimeAttackOrNotProcedure.execute(BrutalSlimeEntity.this);
			}
		});
		// Left ungated, so the slime still keeps afloat in water when the move goals are blocked.
		this.f_21345_.m_25352_(4, new FloatGoal(this));
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// Only the texture and two DATA_ values are saved; SHOOT and ANIMATION start from their
		// defaults after a reload.
		compound.m_128359_("Texture", this.getTexture());
		compound.m_128379_("Datafound", this.f_19804_.m_135370_(DATA_found));
		compound.m_128405_("Datatimes_can_walk", this.f_19804_.m_135370_(DATA_times_can_walk));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Each key is applied only when present, so a tag without it leaves the default registered
		// above.
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		if (compound.m_128441_("Datafound"))
			this.f_19804_.m_135381_(DATA_found, compound.m_128471_("Datafound"));
		if (compound.m_128441_("Datatimes_can_walk"))
			this.f_19804_.m_135381_(DATA_times_can_walk, compound.m_128451_("Datatimes_can_walk"));
	}

	@Override
	public void m_6075_() {
		// The parent tick runs first, so the procedure receives the position the parent tick left.
		super.m_6075_();
		BrutalSlimeBehaveProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from Mob's base attribute builder and sets five values; each call returns the
		// builder, which is reassigned.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.5);
		builder = builder.m_22268_(Attributes.f_22276_, 30);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 4);
		builder = builder.m_22268_(Attributes.f_22277_, 32);
		return builder;
	}

	private PlayState movementPredicate(AnimationState event) {
		if (this.animationprocedure.equals("empty")) {
			// Counts as moving when GeckoLib reports motion or the limb swing lies outside
			// -0.15..0.15: a swing of 0.2 loops walk, while 0.1 with no motion loops idle.
			if (event.isMoving() || !(event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F))
				return event.setAndContinue(RawAnimation.begin().thenLoop("brutal.slime.walk"));
			return event.setAndContinue(RawAnimation.begin().thenLoop("brutal.slime.idle"));
		}
		// Any pending one-shot stops this controller, so only the procedure controller animates
		// meanwhile.
		return PlayState.STOP;
	}

	private PlayState procedurePredicate(AnimationState event) {
		// A new one-shot starts only once the controller has stopped, so a one-shot already
		// playing is never cut off by a changed name.
		if (!animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED) {
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			// Still STOPPED right after being handed the animation: the name drops back to "empty"
			// and the controller resets, so the movement controller resumes.
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				this.animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (animationprocedure.equals("empty")) {
			return PlayState.STOP;
		}
		// Reached while a one-shot plays, keeping it running to its end.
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
