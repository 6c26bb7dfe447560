/*
 * Defines a monster whose goal list adds an inline dig goal. While a target is further away than
 * the distance threshold and the next horizontal step is solid at foot or head height, the dig
 * goal stops movement and passes three block positions to the destroy procedure each tick.
 * DATA_DestroyProgress is synced, saved and zeroed whenever digging stops, and crack clearing runs
 * both when the goal stops and when the entity dies. With no target, a server-side check every 40
 * world ticks calls the light-seeking procedure. Texture and animation handling follow the same
 * pattern as the other brutal mobs.
 */
package net.mcreator.brutalmobs.entity;

import java.util.EnumSet;

import net.mcreator.brutalmobs.init.BrutalmobsModEntities;
import net.mcreator.brutalmobs.procedures.BrutalZombieVillagerBreakBlockOrNotProcedure;
import net.mcreator.brutalmobs.procedures.BrutalZombieVillagerClearCracksProcedure;
import net.mcreator.brutalmobs.procedures.BrutalZombieVillagerDestroyBlockProcedure;
import net.mcreator.brutalmobs.procedures.BrutalZombieVillagerFindLightProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.AbstractVillager;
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
 * Digs through soft blocks toward its target (config BRUTAL_ZOMBIE_VILLAGER_BREAK_BLOCKS) and,
 * with nothing to chase, walks to the brightest block light it can see every 40 ticks.
 */
public class BrutalZombieVillagerEntity extends Monster implements GeoEntity {
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(BrutalZombieVillagerEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(BrutalZombieVillagerEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(BrutalZombieVillagerEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * A synced integer that starts at 0 and is saved as "DataDestroyProgress". This class only
	 * ever writes 0 or a loaded value to it.
	 */
	public static final EntityDataAccessor<Integer> DATA_DestroyProgress = SynchedEntityData.m_135353_(BrutalZombieVillagerEntity.class, EntityDataSerializers.f_135028_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	public String animationprocedure = "empty";

	public BrutalZombieVillagerEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(BrutalmobsModEntities.BRUTAL_ZOMBIE_VILLAGER.get(), world);
	}

	public BrutalZombieVillagerEntity(EntityType<BrutalZombieVillagerEntity> type, Level world) {
		super(type, world);
		f_21364_ = 5;
		m_21557_(false);
		m_274367_(0.6f);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "brutal_zombie_villager");
		this.f_19804_.m_135372_(DATA_DestroyProgress, 0);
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
		// Digs the two blocks in front (feet and head) plus one more: above its own head when the
		// target is higher, below the front block when the target is lower.
		this.f_21345_.m_25352_(1, new Goal() {
			{
				// Claims only the MOVE flag, so the goal competes with other MOVE goals, such as
				// the melee chase at priority 2, but not with target selection.
				this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
			}

			// Steps one block from the entity's own x and z toward the target along the normalised
			// horizontal direction, at the entity's own y. For example, dx = 3 and dz = -4 give
			// len = 5 and an offset of (0.6, -0.8).
			private BlockPos front() {
				LivingEntity target = BrutalZombieVillagerEntity.this.m_5448_();
				double dx = target.m_20185_() - BrutalZombieVillagerEntity.this.m_20185_();
				double dz = target.m_20189_() - BrutalZombieVillagerEntity.this.m_20189_();
				// The 0.001 floor avoids dividing by zero when the target stands directly above or
				// below.
				double len = Math.max(Math.sqrt(dx * dx + dz * dz), 0.001);
				return BlockPos.m_274561_(BrutalZombieVillagerEntity.this.m_20185_() + dx / len, BrutalZombieVillagerEntity.this.m_20186_(), BrutalZombieVillagerEntity.this.m_20189_() + dz / len);
			}

			private boolean blocked(BlockPos pos) {
				Level world = BrutalZombieVillagerEntity.this.m_9236_();
				// A solid block at either height counts as blocked, so a one-block gap at feet or
				// head is enough to start digging.
				return world.m_8055_(pos).m_60815_() || world.m_8055_(pos.m_7494_()).m_60815_();
			}

			@Override
			public boolean m_8036_() {
				LivingEntity target = BrutalZombieVillagerEntity.this.m_5448_();
				// The null check comes first so that front() never reads a missing target; the
				// config check is the last test and runs only when the earlier ones pass.
				return target != null && BrutalZombieVillagerEntity.this.m_20280_(target) > 2 && blocked(front()) && BrutalZombieVillagerBreakBlockOrNotProcedure.execute();
			}

			@Override
			public boolean m_8045_() {
				// Re-running the full entry test means the goal ends as soon as the path clears,
				// the target comes within range or is lost, or the config check fails.
				return this.m_8036_();
			}

			@Override
			public boolean m_183429_() {
				return true;
			}

			@Override
			public void m_8037_() {
				BrutalZombieVillagerEntity self = BrutalZombieVillagerEntity.this;
				BlockPos front = front();
				double ty = self.m_5448_().m_20186_();
				// Chooses the third block from the target's height. For example, with self y 68
				// and target y 70 (70 > 69), it is two above the entity's own block. With target y
				// 66 (66 < 67), it is the block under the front block. Within one block of height
				// either way, it is two above the front block.
				BlockPos third = ty > self.m_20186_() + 1 ? self.m_20183_().m_6630_(2) : ty < self.m_20186_() - 1 ? front.m_7495_() : front.m_6630_(2);
				self.m_21573_().m_26573_();
				// The arguments are the front block's coordinates, then the entity, then the third
				// block's coordinates.
				BrutalZombieVillagerDestroyBlockProcedure.execute(self.m_9236_(), front.m_123341_(), front.m_123342_(), front.m_123343_(), self, third.m_123341_(), third.m_123342_(), third.m_123343_());
			}

			@Override
			public void m_8041_() {
				// Clears crack marks and zeroes the progress so that the next dig starts from 0
				// rather than from a half-broken count.
				BrutalZombieVillagerClearCracksProcedure.execute(BrutalZombieVillagerEntity.this.m_9236_(), BrutalZombieVillagerEntity.this);
				BrutalZombieVillagerEntity.this.f_19804_.m_135381_(DATA_DestroyProgress, 0);
			}
		});
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2, false));
		// Retaliation at 3 outranks both nearest-target searches, and players (4) rank above
		// villagers (5); these goals use the second selector, f_21346_.
		this.f_21346_.m_25352_(3, new HurtByTargetGoal(this));
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, Player.class, true));
		this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal<>(this, AbstractVillager.class, true));
		this.f_21345_.m_25352_(6, new RandomStrollGoal(this, 1));
		this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(8, new FloatGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21641_;
	}

	@Override
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		// Runs after the parent call so that any cracks left by an unfinished dig are cleared.
		BrutalZombieVillagerClearCracksProcedure.execute(this.m_9236_(), this);
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128359_("Texture", this.getTexture());
		// Progress is saved alongside the texture so that a reloaded entity keeps its count.
		compound.m_128405_("DataDestroyProgress", this.f_19804_.m_135370_(DATA_DestroyProgress));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		// Each key is restored only if present, so older compounds keep the defaults of
		// "brutal_zombie_villager" and 0.
		if (compound.m_128441_("DataDestroyProgress"))
			this.f_19804_.m_135381_(DATA_DestroyProgress, compound.m_128451_("DataDestroyProgress"));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// All three conditions must hold. For example, a value of 80 from m_46467_ passes the
		// modulo test and 81 does not; a current target skips the search entirely.
		if (!this.m_9236_().m_5776_() && this.m_5448_() == null && this.m_9236_().m_46467_() % 40 == 0)
			BrutalZombieVillagerFindLightProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// The same five values as the zombie, without the sixth entry that the zombie sets to 0.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.25);
		builder = builder.m_22268_(Attributes.f_22276_, 40);
		builder = builder.m_22268_(Attributes.f_22284_, 2);
		builder = builder.m_22268_(Attributes.f_22281_, 5);
		builder = builder.m_22268_(Attributes.f_22277_, 35);
		return builder;
	}

	private PlayState movementPredicate(AnimationState event) {
		// The walk and idle choice matches the other brutal mobs, with this entity's own clip
		// names.
		if (this.animationprocedure.equals("empty")) {
			if (event.isMoving() || !(event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F))
				return event.setAndContinue(RawAnimation.begin().thenLoop("brutal.zombie_villager.walk"));
			return event.setAndContinue(RawAnimation.begin().thenLoop("brutal.zombie_villager.idle"));
		}
		return PlayState.STOP;
	}

	private PlayState procedurePredicate(AnimationState event) {
		// The one-shot clip is started only from a STOPPED controller, so a clip already playing
		// is never replaced partway through.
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
		// The movement controller yields with STOP whenever animationprocedure holds a clip name.
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
