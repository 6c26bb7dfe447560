/*
 * Defines a small melee monster with no GeckoLib model and one synced integer, DATA_Cooldown. A
 * bite that lands can apply the mod's parasitism effect and then sets the cooldown to 100, which
 * blocks further infections until it falls to zero or below. BrutalSilverFishCooldownProcedure
 * receives the entity every base tick, and the value is saved and restored under "DataCooldown".
 * Its goals are chasing and biting players at 1.2× speed, retaliating, wandering, looking around
 * and floating.
 */
package net.mcreator.brutalmobs.entity;

import net.mcreator.brutalmobs.init.BrutalmobsModEntities;
import net.mcreator.brutalmobs.init.BrutalmobsModMobEffects;
import net.mcreator.brutalmobs.procedures.BrutalSilverFishCooldownProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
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

/**
 * Large silverfish drawn with the vanilla model (BrutalSilverFishRenderer). Its bite plants the
 * parasites (PARASITIZED, which WhenParasiteBitesProcedure steps up) in a victim not immune to them,
 * then DATA_Cooldown, counted down each tick, holds off the next one.
 */
public class BrutalSilverFishEntity extends Monster {
	public static final EntityDataAccessor<Integer> DATA_Cooldown = SynchedEntityData.m_135353_(BrutalSilverFishEntity.class, EntityDataSerializers.f_135028_);

	public BrutalSilverFishEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(BrutalmobsModEntities.BRUTAL_SILVER_FISH.get(), world);
	}

	public BrutalSilverFishEntity(EntityType<BrutalSilverFishEntity> type, Level world) {
		super(type, world);
		// Gives 3 experience on death and keeps AI on; unlike the GeckoLib mobs, the step height
		// stays at the default.
		f_21364_ = 3;
		m_21557_(false);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// Starting at 0 means a new silverfish can infect with its very first bite.
		this.f_19804_.m_135372_(DATA_Cooldown, 0);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false));
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Player.class, true));
		this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 1));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(6, new FloatGoal(this));
	}

	@Override
	public MobType m_6336_() {
		// Arthropod mob type, so Bane of Arthropods deals extra damage to it.
		return MobType.f_21642_;
	}

	@Override
	public boolean m_7327_(Entity target) {
		// The vanilla hit runs first; nothing more happens unless it actually dealt damage.
		boolean hurt = super.m_7327_(target);
		// All of these must hold: the hit landed, the cooldown is 0 or below, the target is
		// living, and it has neither the parasitism effect nor the immunity effect. A victim that
		// is already infected is therefore never re-infected, so its current effect is not
		// refreshed.
		if (hurt && this.f_19804_.m_135370_(DATA_Cooldown) <= 0 && target instanceof LivingEntity victim && !victim.m_21023_(BrutalmobsModMobEffects.PARASITIZED.get())
				&& !victim.m_21023_(BrutalmobsModMobEffects.IMMUNE_PARASITISM.get())) {
			// Lasts 600 ticks (30 seconds at 20 ticks per second) at amplifier 0, with ambient and
			// visible both false, so the victim shows neither particles nor an icon.
			victim.m_7292_(new MobEffectInstance(BrutalmobsModMobEffects.PARASITIZED.get(), 600, 0, false, false));
			// Set only after an infection succeeds, so plain bites during the wait neither restart
			// nor lengthen it.
			this.f_19804_.m_135381_(DATA_Cooldown, 100);
		}
		return hurt;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128405_("DataCooldown", this.f_19804_.m_135370_(DATA_Cooldown));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		if (compound.m_128441_("DataCooldown"))
			this.f_19804_.m_135381_(DATA_Cooldown, compound.m_128451_("DataCooldown"));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Runs after the vanilla base tick, once per base tick.
		BrutalSilverFishCooldownProcedure.execute(this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		// Movement speed 0.3, 16 max health, no armour, 2 attack damage, and a 16-block follow
		// range for finding players.
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 16);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 2);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
