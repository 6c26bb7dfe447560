/*
 * Declares the mod's entity types in a deferred registry under the "brutalmobs" namespace and
 * wires two mod-bus setup hooks for them. Each public field feeds a builder through the shared
 * register helper, which defers building until the registry is populated. Common setup then runs
 * each mob class's static init on the main thread. Attribute creation maps each mob type to its
 * attribute set. The same 21 MONSTER-category types appear in both hooks, while the five MISC
 * types appear in neither.
 */
package net.mcreator.brutalmobs.init;

import net.mcreator.brutalmobs.entity.BabySpiderEntity;
import net.mcreator.brutalmobs.entity.BrutalBlazeEntity;
import net.mcreator.brutalmobs.entity.BrutalBlazeRBallEntity;
import net.mcreator.brutalmobs.entity.BrutalCaveSpiderEntity;
import net.mcreator.brutalmobs.entity.BrutalCreeperEntity;
import net.mcreator.brutalmobs.entity.BrutalDrownedEntity;
import net.mcreator.brutalmobs.entity.BrutalEnderManEntity;
import net.mcreator.brutalmobs.entity.BrutalGhastEntity;
import net.mcreator.brutalmobs.entity.BrutalHuskEntity;
import net.mcreator.brutalmobs.entity.BrutalSilverFishEntity;
import net.mcreator.brutalmobs.entity.BrutalSkeletonBoneAttackEntity;
import net.mcreator.brutalmobs.entity.BrutalSkeletonBulletCreeperEntity;
import net.mcreator.brutalmobs.entity.BrutalSkeletonEntity;
import net.mcreator.brutalmobs.entity.BrutalSlimeEntity;
import net.mcreator.brutalmobs.entity.BrutalSpiderEntity;
import net.mcreator.brutalmobs.entity.BrutalWitchEntity;
import net.mcreator.brutalmobs.entity.BrutalWitherSkeletonEntity;
import net.mcreator.brutalmobs.entity.BrutalZombieEntity;
import net.mcreator.brutalmobs.entity.BrutalZombieVillagerEntity;
import net.mcreator.brutalmobs.entity.BrutalZombifiedPiglinEntity;
import net.mcreator.brutalmobs.entity.HustleTargetEntityEntity;
import net.mcreator.brutalmobs.entity.PhototacticImpalerEntity;
import net.mcreator.brutalmobs.entity.SmallWebEntity;
import net.mcreator.brutalmobs.entity.SoulbindingChainEntityEntity;
import net.mcreator.brutalmobs.entity.TheDeathEntity;
import net.mcreator.brutalmobs.entity.WormholeEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BrutalmobsModEntities {
	/**
	 * Must stay the first static field: static initializers run in textual order, and every field
	 * below calls register, which uses REGISTRY; moved lower, it would still be null and class
	 * loading would fail with a NullPointerException.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "brutalmobs");
	/**
	 * Each mob entry follows one pattern: the constructor reference goes in twice, once as the
	 * server factory passed with its MobCategory and once through setCustomClientFactory. Every
	 * mob syncs with tracking range 64 and setUpdateInterval(3), and the two floats passed last
	 * differ per type. The holder returned by register stays empty until the registry fills it.
	 */
	public static final RegistryObject<EntityType<BrutalZombieEntity>> BRUTAL_ZOMBIE = register("brutal_zombie", EntityType.Builder.<BrutalZombieEntity>m_20704_(BrutalZombieEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
			.setUpdateInterval(3).setCustomClientFactory(BrutalZombieEntity::new).m_20699_(0.6f, 1.95f));
	public static final RegistryObject<EntityType<BrutalCreeperEntity>> BRUTAL_CREEPER = register("brutal_creeper",
			EntityType.Builder.<BrutalCreeperEntity>m_20704_(BrutalCreeperEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(BrutalCreeperEntity::new).m_20699_(0.6f, 1.7f));
	public static final RegistryObject<EntityType<BrutalSpiderEntity>> BRUTAL_SPIDER = register("brutal_spider", EntityType.Builder.<BrutalSpiderEntity>m_20704_(BrutalSpiderEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
			.setUpdateInterval(3).setCustomClientFactory(BrutalSpiderEntity::new).m_20699_(1.4f, 0.9f));
	/**
	 * Takes the same two closing floats, 1.4f and 0.9f, as BRUTAL_SPIDER, so any change to one
	 * entry does not carry over to the other.
	 */
	public static final RegistryObject<EntityType<BabySpiderEntity>> BABY_SPIDER = register("baby_spider", EntityType.Builder.<BabySpiderEntity>m_20704_(BabySpiderEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(BabySpiderEntity::new).m_20699_(1.4f, 0.9f));
	public static final RegistryObject<EntityType<BrutalSkeletonEntity>> BRUTAL_SKELETON = register("brutal_skeleton", EntityType.Builder.<BrutalSkeletonEntity>m_20704_(BrutalSkeletonEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
			.setUpdateInterval(3).setCustomClientFactory(BrutalSkeletonEntity::new).m_20699_(0.6f, 1.95f));
	/**
	 * Projectile-style entries use MobCategory.MISC and setUpdateInterval(1) instead of 3. At 20
	 * ticks per second that means a sync every tick, 20 a second, against about 6 or 7 for the
	 * mobs. None of these MISC types is passed to init or registerAttributes below.
	 */
	public static final RegistryObject<EntityType<BrutalSkeletonBoneAttackEntity>> BRUTAL_SKELETON_BONE_ATTACK = register("brutal_skeleton_bone_attack",
			EntityType.Builder.<BrutalSkeletonBoneAttackEntity>m_20704_(BrutalSkeletonBoneAttackEntity::new, MobCategory.MISC).setCustomClientFactory(BrutalSkeletonBoneAttackEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
					.m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<BrutalSkeletonBulletCreeperEntity>> BRUTAL_SKELETON_BULLET_CREEPER = register("brutal_skeleton_bullet_creeper",
			EntityType.Builder.<BrutalSkeletonBulletCreeperEntity>m_20704_(BrutalSkeletonBulletCreeperEntity::new, MobCategory.MISC).setCustomClientFactory(BrutalSkeletonBulletCreeperEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
					.m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<SmallWebEntity>> SMALL_WEB = register("small_web", EntityType.Builder.<SmallWebEntity>m_20704_(SmallWebEntity::new, MobCategory.MISC).setCustomClientFactory(SmallWebEntity::new).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<BrutalEnderManEntity>> BRUTAL_ENDER_MAN = register("brutal_ender_man", EntityType.Builder.<BrutalEnderManEntity>m_20704_(BrutalEnderManEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
			.setUpdateInterval(3).setCustomClientFactory(BrutalEnderManEntity::new).m_20699_(0.6f, 3.3f));
	public static final RegistryObject<EntityType<BrutalSlimeEntity>> BRUTAL_SLIME = register("brutal_slime", EntityType.Builder.<BrutalSlimeEntity>m_20704_(BrutalSlimeEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(BrutalSlimeEntity::new).m_20699_(1f, 1f));
	public static final RegistryObject<EntityType<BrutalSilverFishEntity>> BRUTAL_SILVER_FISH = register("brutal_silver_fish", EntityType.Builder.<BrutalSilverFishEntity>m_20704_(BrutalSilverFishEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
			.setUpdateInterval(3).setCustomClientFactory(BrutalSilverFishEntity::new).m_20699_(0.4f, 0.3f));
	public static final RegistryObject<EntityType<BrutalDrownedEntity>> BRUTAL_DROWNED = register("brutal_drowned", EntityType.Builder.<BrutalDrownedEntity>m_20704_(BrutalDrownedEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
			.setUpdateInterval(3).setCustomClientFactory(BrutalDrownedEntity::new).m_20699_(0.6f, 1.95f));
	/**
	 * THE_DEATH is one of five entries that add m_20719_() before the final floats; the others are
	 * BRUTAL_GHAST, BRUTAL_BLAZE, BRUTAL_ZOMBIFIED_PIGLIN and BRUTAL_WITHER_SKELETON.
	 */
	public static final RegistryObject<EntityType<TheDeathEntity>> THE_DEATH = register("the_death", EntityType.Builder.<TheDeathEntity>m_20704_(TheDeathEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(TheDeathEntity::new).m_20719_().m_20699_(0.8f, 3.6f));
	public static final RegistryObject<EntityType<BrutalGhastEntity>> BRUTAL_GHAST = register("brutal_ghast",
			EntityType.Builder.<BrutalGhastEntity>m_20704_(BrutalGhastEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(BrutalGhastEntity::new).m_20719_().m_20699_(1f, 1f));
	public static final RegistryObject<EntityType<HustleTargetEntityEntity>> HUSTLE_TARGET_ENTITY = register("hustle_target_entity",
			EntityType.Builder.<HustleTargetEntityEntity>m_20704_(HustleTargetEntityEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(HustleTargetEntityEntity::new).m_20699_(0.6f, 1.2f));
	public static final RegistryObject<EntityType<BrutalBlazeRBallEntity>> BRUTAL_BLAZE_R_BALL = register("brutal_blaze_r_ball",
			EntityType.Builder.<BrutalBlazeRBallEntity>m_20704_(BrutalBlazeRBallEntity::new, MobCategory.MISC).setCustomClientFactory(BrutalBlazeRBallEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<BrutalBlazeEntity>> BRUTAL_BLAZE = register("brutal_blaze",
			EntityType.Builder.<BrutalBlazeEntity>m_20704_(BrutalBlazeEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(BrutalBlazeEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<BrutalHuskEntity>> BRUTAL_HUSK = register("brutal_husk",
			EntityType.Builder.<BrutalHuskEntity>m_20704_(BrutalHuskEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(BrutalHuskEntity::new).m_20699_(0.6f, 1.95f));
	public static final RegistryObject<EntityType<BrutalZombifiedPiglinEntity>> BRUTAL_ZOMBIFIED_PIGLIN = register("brutal_zombified_piglin",
			EntityType.Builder.<BrutalZombifiedPiglinEntity>m_20704_(BrutalZombifiedPiglinEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(BrutalZombifiedPiglinEntity::new).m_20719_()
					.m_20699_(1f, 4.25f));
	public static final RegistryObject<EntityType<BrutalCaveSpiderEntity>> BRUTAL_CAVE_SPIDER = register("brutal_cave_spider",
			EntityType.Builder.<BrutalCaveSpiderEntity>m_20704_(BrutalCaveSpiderEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(BrutalCaveSpiderEntity::new).m_20699_(0.8f, 1.6f));
	public static final RegistryObject<EntityType<BrutalZombieVillagerEntity>> BRUTAL_ZOMBIE_VILLAGER = register("brutal_zombie_villager",
			EntityType.Builder.<BrutalZombieVillagerEntity>m_20704_(BrutalZombieVillagerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(BrutalZombieVillagerEntity::new).m_20699_(0.6f, 1.95f));
	public static final RegistryObject<EntityType<PhototacticImpalerEntity>> PHOTOTACTIC_IMPALER = register("phototactic_impaler",
			EntityType.Builder.<PhototacticImpalerEntity>m_20704_(PhototacticImpalerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(PhototacticImpalerEntity::new).m_20699_(0.5f, 0.56f));
	public static final RegistryObject<EntityType<BrutalWitherSkeletonEntity>> BRUTAL_WITHER_SKELETON = register("brutal_wither_skeleton",
			EntityType.Builder.<BrutalWitherSkeletonEntity>m_20704_(BrutalWitherSkeletonEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(BrutalWitherSkeletonEntity::new).m_20719_().m_20699_(0.6f, 1.99f));
	public static final RegistryObject<EntityType<BrutalWitchEntity>> BRUTAL_WITCH = register("brutal_witch",
			EntityType.Builder.<BrutalWitchEntity>m_20704_(BrutalWitchEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(BrutalWitchEntity::new).m_20699_(0.6f, 1.95f));
	public static final RegistryObject<EntityType<SoulbindingChainEntityEntity>> SOULBINDING_CHAIN_ENTITY = register("soulbinding_chain_entity",
			EntityType.Builder.<SoulbindingChainEntityEntity>m_20704_(SoulbindingChainEntityEntity::new, MobCategory.MISC).setCustomClientFactory(SoulbindingChainEntityEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
					.m_20699_(0.5f, 0.5f));
	/**
	 * WORMHOLE is registered as a MONSTER with the same sync settings as the other mobs, so it
	 * also needs its init call and attribute entry below.
	 */
	public static final RegistryObject<EntityType<WormholeEntity>> WORMHOLE = register("wormhole", EntityType.Builder.<WormholeEntity>m_20704_(WormholeEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(WormholeEntity::new).m_20699_(3f, 0.2f));

	/**
	 * Hands the registry a supplier instead of a built type, so the builder is not built while
	 * this class's static fields initialize. Any builder settings must be applied before it is
	 * passed in. Each registryname must be unique within the namespace.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The same registryname is used as the registry key and is passed to m_20712_ when the
		// supplier runs. The cast only restates the generic type T and checks nothing at runtime.
		return REGISTRY.register(registryname, () -> (EntityType<T>) entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * The order of calls here matches the field order but is not needed for correctness; each init
	 * is a separate static call on its own class.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Forge may dispatch common setup off the main thread and in parallel with other mods.
		// enqueueWork defers this block so it runs once on the main thread after that phase. Any
		// new MONSTER type that defines a static init must be added here, or it will never run.
		event.enqueueWork(() -> {
			BrutalZombieEntity.init();
			BrutalCreeperEntity.init();
			BrutalSpiderEntity.init();
			BabySpiderEntity.init();
			BrutalSkeletonEntity.init();
			BrutalEnderManEntity.init();
			BrutalSlimeEntity.init();
			BrutalSilverFishEntity.init();
			BrutalDrownedEntity.init();
			TheDeathEntity.init();
			BrutalGhastEntity.init();
			HustleTargetEntityEntity.init();
			BrutalBlazeEntity.init();
			BrutalHuskEntity.init();
			BrutalZombifiedPiglinEntity.init();
			BrutalCaveSpiderEntity.init();
			BrutalZombieVillagerEntity.init();
			PhototacticImpalerEntity.init();
			BrutalWitherSkeletonEntity.init();
			BrutalWitchEntity.init();
			WormholeEntity.init();
		});
	}

	/**
	 * Posted after entity types are registered, so the .get() calls below find their filled
	 * holders instead of throwing. A living entity type left out of this map has no default
	 * attribute set.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Each line pairs a registered type with the builder from its class's static attribute
		// method, finished with m_22265_, for event.put.
		event.put(BRUTAL_ZOMBIE.get(), BrutalZombieEntity.createAttributes().m_22265_());
		event.put(BRUTAL_CREEPER.get(), BrutalCreeperEntity.createAttributes().m_22265_());
		// BRUTAL_SPIDER and BABY_SPIDER take their attributes from m_33815_(), while every other
		// entry here calls its class's own createAttributes(). A change to createAttributes in
		// either spider class therefore has no effect here.
		event.put(BRUTAL_SPIDER.get(), BrutalSpiderEntity.m_33815_().m_22265_());
		event.put(BABY_SPIDER.get(), BabySpiderEntity.m_33815_().m_22265_());
		event.put(BRUTAL_SKELETON.get(), BrutalSkeletonEntity.createAttributes().m_22265_());
		event.put(BRUTAL_ENDER_MAN.get(), BrutalEnderManEntity.createAttributes().m_22265_());
		event.put(BRUTAL_SLIME.get(), BrutalSlimeEntity.createAttributes().m_22265_());
		event.put(BRUTAL_SILVER_FISH.get(), BrutalSilverFishEntity.createAttributes().m_22265_());
		event.put(BRUTAL_DROWNED.get(), BrutalDrownedEntity.createAttributes().m_22265_());
		event.put(THE_DEATH.get(), TheDeathEntity.createAttributes().m_22265_());
		event.put(BRUTAL_GHAST.get(), BrutalGhastEntity.createAttributes().m_22265_());
		event.put(HUSTLE_TARGET_ENTITY.get(), HustleTargetEntityEntity.createAttributes().m_22265_());
		event.put(BRUTAL_BLAZE.get(), BrutalBlazeEntity.createAttributes().m_22265_());
		event.put(BRUTAL_HUSK.get(), BrutalHuskEntity.createAttributes().m_22265_());
		event.put(BRUTAL_ZOMBIFIED_PIGLIN.get(), BrutalZombifiedPiglinEntity.createAttributes().m_22265_());
		event.put(BRUTAL_CAVE_SPIDER.get(), BrutalCaveSpiderEntity.createAttributes().m_22265_());
		event.put(BRUTAL_ZOMBIE_VILLAGER.get(), BrutalZombieVillagerEntity.createAttributes().m_22265_());
		event.put(PHOTOTACTIC_IMPALER.get(), PhototacticImpalerEntity.createAttributes().m_22265_());
		event.put(BRUTAL_WITHER_SKELETON.get(), BrutalWitherSkeletonEntity.createAttributes().m_22265_());
		event.put(BRUTAL_WITCH.get(), BrutalWitchEntity.createAttributes().m_22265_());
		// The last of 21 puts, one for each MONSTER-category field above, with the five MISC
		// projectile types left out. A new mob type needs a line here as well as in init.
		event.put(WORMHOLE.get(), WormholeEntity.createAttributes().m_22265_());
	}
}
