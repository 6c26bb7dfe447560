/*
 * Declares every item of the brutalmobs mod in one Forge DeferredRegister and, on the client only,
 * attaches model property functions to four of those items. Each static field registers one entry:
 * spawn eggs tied to mob types from BrutalmobsModEntities, custom item classes built with no
 * arguments, and block items made by the private block helper from blocks in BrutalmobsModBlocks.
 * The register calls only store suppliers, so no item object exists until Forge fires its item
 * registry event for REGISTRY. After that, clientLoad reads several of these fields with get() and
 * links each item to a procedure that computes a float from the stack being drawn.
 */
package net.mcreator.brutalmobs.init;

import net.mcreator.brutalmobs.block.display.SoulFabricatorDisplayItem;
import net.mcreator.brutalmobs.item.AcidBottleItem;
import net.mcreator.brutalmobs.item.BioToxinItem;
import net.mcreator.brutalmobs.item.BoneOfSinItem;
import net.mcreator.brutalmobs.item.BrutalIceAxeItem;
import net.mcreator.brutalmobs.item.BrutalSoulItem;
import net.mcreator.brutalmobs.item.BrutalSoulLanternItem;
import net.mcreator.brutalmobs.item.BundleOfPhantomItem;
import net.mcreator.brutalmobs.item.CoreOfHustleItem;
import net.mcreator.brutalmobs.item.CorrosiveSquamaItem;
import net.mcreator.brutalmobs.item.CursedAgateBeadsItem;
import net.mcreator.brutalmobs.item.EerieShadeItem;
import net.mcreator.brutalmobs.item.EnderAnchorItem;
import net.mcreator.brutalmobs.item.FlagOfTheLastStandItem;
import net.mcreator.brutalmobs.item.FlashingCodeItem;
import net.mcreator.brutalmobs.item.GeneralScepterItem;
import net.mcreator.brutalmobs.item.GlitchEnderEyeItem;
import net.mcreator.brutalmobs.item.GoldBadgeItem;
import net.mcreator.brutalmobs.item.GreedyBladeItem;
import net.mcreator.brutalmobs.item.HustleTargetItem;
import net.mcreator.brutalmobs.item.IronLawScepterItem;
import net.mcreator.brutalmobs.item.LightDevourerItem;
import net.mcreator.brutalmobs.item.LuminousSpiderEyeItem;
import net.mcreator.brutalmobs.item.MimicSlimeBallItem;
import net.mcreator.brutalmobs.item.MusicDiscToreadorMarchItem;
import net.mcreator.brutalmobs.item.OrdinarySoulItem;
import net.mcreator.brutalmobs.item.OverloadedTreatmentToolItem;
import net.mcreator.brutalmobs.item.OxygenCapsulesItem;
import net.mcreator.brutalmobs.item.PandoraBoxItem;
import net.mcreator.brutalmobs.item.PathogenicQuartzItem;
import net.mcreator.brutalmobs.item.PhantomItemItem;
import net.mcreator.brutalmobs.item.PhototacticImpalerItemItem;
import net.mcreator.brutalmobs.item.RebirthEggSacItem;
import net.mcreator.brutalmobs.item.RottenFleshOfCorruptedPoseidonItem;
import net.mcreator.brutalmobs.item.ScytheItem;
import net.mcreator.brutalmobs.item.ShineScytheItem;
import net.mcreator.brutalmobs.item.SinIncarnateItem;
import net.mcreator.brutalmobs.item.SoakedRottenFleshItem;
import net.mcreator.brutalmobs.item.SoulbindingChainItem;
import net.mcreator.brutalmobs.item.SpiritualismTokenItem;
import net.mcreator.brutalmobs.item.StrawboundTotemItem;
import net.mcreator.brutalmobs.item.StringOfDeceptionItem;
import net.mcreator.brutalmobs.item.TNTControllerItem;
import net.mcreator.brutalmobs.item.TalismanOfRenewalItem;
import net.mcreator.brutalmobs.item.TotemOfElectromagnetismItem;
import net.mcreator.brutalmobs.item.TreatmentToolItem;
import net.mcreator.brutalmobs.item.UnyieldingWillItem;
import net.mcreator.brutalmobs.item.ViolentRottenFleshItem;
import net.mcreator.brutalmobs.item.WitchMaskItem;
import net.mcreator.brutalmobs.item.WitheredEpitheliumItem;
import net.mcreator.brutalmobs.item.WornClothesItem;
import net.mcreator.brutalmobs.procedures.BrutalSoulLanternTriggerProcedure;
import net.mcreator.brutalmobs.procedures.FlashingCodeFastFlashProcedure;
import net.mcreator.brutalmobs.procedures.GreedyBladeLevelProcedure;
import net.mcreator.brutalmobs.procedures.OxygenUsedProcedure;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Subscribing on the MOD bus with Dist.CLIENT means Forge looks at this class only on a physical
 * client. There, clientLoad receives FMLClientSetupEvent, while a dedicated server never touches
 * ItemProperties, which is a client rendering class.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class BrutalmobsModItems {
    /**
     * Static fields initialise in textual order, so this field must stay above every register call
     * below. If it were moved lower, those calls would run while REGISTRY is still null and class
     * loading would fail. All names are registered under the brutalmobs namespace, and the
     * suppliers only run once the register is attached to the mod event bus.
     */
    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "brutalmobs");
    /**
     * ForgeSpawnEggItem takes the mob type as a supplier, so the entity registry object is
     * resolved only when the egg is used, not when this field is set. The two int arguments are
     * the egg's two colours. Every spawn egg below follows this same pattern with its own entity
     * and colours.
     */
    public static final RegistryObject<Item> BRUTAL_ZOMBIE_SPAWN_EGG = REGISTRY.register("brutal_zombie_spawn_egg", () -> new ForgeSpawnEggItem(BrutalmobsModEntities.BRUTAL_ZOMBIE, -16737895, -52429, new Item.Properties()));
    public static final RegistryObject<Item> BRUTAL_CREEPER_SPAWN_EGG = REGISTRY.register("brutal_creeper_spawn_egg", () -> new ForgeSpawnEggItem(BrutalmobsModEntities.BRUTAL_CREEPER, -16737997, -52429, new Item.Properties()));
    public static final RegistryObject<Item> BRUTAL_SPIDER_SPAWN_EGG = REGISTRY.register("brutal_spider_spawn_egg", () -> new ForgeSpawnEggItem(BrutalmobsModEntities.BRUTAL_SPIDER, -14018032, -52429, new Item.Properties()));
    public static final RegistryObject<Item> BABY_SPIDER_SPAWN_EGG = REGISTRY.register("baby_spider_spawn_egg", () -> new ForgeSpawnEggItem(BrutalmobsModEntities.BABY_SPIDER, -16777216, -11513776, new Item.Properties()));
    public static final RegistryObject<Item> BRUTAL_SKELETON_SPAWN_EGG = REGISTRY.register("brutal_skeleton_spawn_egg", () -> new ForgeSpawnEggItem(BrutalmobsModEntities.BRUTAL_SKELETON, -3355444, -52429, new Item.Properties()));
    public static final RegistryObject<Item> BRUTAL_ENDER_MAN_SPAWN_EGG = REGISTRY.register("brutal_ender_man_spawn_egg", () -> new ForgeSpawnEggItem(BrutalmobsModEntities.BRUTAL_ENDER_MAN, -13421773, -1, new Item.Properties()));
    public static final RegistryObject<Item> BRUTAL_SLIME_SPAWN_EGG = REGISTRY.register("brutal_slime_spawn_egg", () -> new ForgeSpawnEggItem(BrutalmobsModEntities.BRUTAL_SLIME, -4618916, -10027162, new Item.Properties()));
    /**
     * Plain items like this one are built with the no-argument constructor of their own class,
     * which sets their properties. The string is the registry path and must match the item's model
     * and language entries under the brutalmobs namespace.
     */
    public static final RegistryObject<Item> MIMIC_SLIME_BALL = REGISTRY.register("mimic_slime_ball", () -> new MimicSlimeBallItem());
    public static final RegistryObject<Item> BRUTAL_SILVER_FISH_SPAWN_EGG = REGISTRY.register("brutal_silver_fish_spawn_egg", () -> new ForgeSpawnEggItem(BrutalmobsModEntities.BRUTAL_SILVER_FISH, -11055292, -13094875, new Item.Properties()));
    public static final RegistryObject<Item> BRUTAL_DROWNED_SPAWN_EGG = REGISTRY.register("brutal_drowned_spawn_egg", () -> new ForgeSpawnEggItem(BrutalmobsModEntities.BRUTAL_DROWNED, -16711681, -3815995, new Item.Properties()));
    public static final RegistryObject<Item> BRUTAL_SOUL = REGISTRY.register("brutal_soul", () -> new BrutalSoulItem());
    public static final RegistryObject<Item> BONE_OF_SIN = REGISTRY.register("bone_of_sin", () -> new BoneOfSinItem());
    public static final RegistryObject<Item> BRUTAL_SOUL_LANTERN = REGISTRY.register("brutal_soul_lantern", () -> new BrutalSoulLanternItem());
    public static final RegistryObject<Item> ORDINARY_SOUL = REGISTRY.register("ordinary_soul", () -> new OrdinarySoulItem());
    public static final RegistryObject<Item> THE_DEATH_SPAWN_EGG = REGISTRY.register("the_death_spawn_egg", () -> new ForgeSpawnEggItem(BrutalmobsModEntities.THE_DEATH, -856358, -9472, new Item.Properties()));
    public static final RegistryObject<Item> BRUTAL_GHAST_SPAWN_EGG = REGISTRY.register("brutal_ghast_spawn_egg", () -> new ForgeSpawnEggItem(BrutalmobsModEntities.BRUTAL_GHAST, -3355444, -6710887, new Item.Properties()));
    public static final RegistryObject<Item> SIN_INCARNATE = REGISTRY.register("sin_incarnate", () -> new SinIncarnateItem());
    public static final RegistryObject<Item> BIO_TOXIN = REGISTRY.register("bio_toxin", () -> new BioToxinItem());
    public static final RegistryObject<Item> TREATMENT_TOOL = REGISTRY.register("treatment_tool", () -> new TreatmentToolItem());
    public static final RegistryObject<Item> OVERLOADED_TREATMENT_TOOL = REGISTRY.register("overloaded_treatment_tool", () -> new OverloadedTreatmentToolItem());
    public static final RegistryObject<Item> WORN_CLOTHES = REGISTRY.register("worn_clothes", () -> new WornClothesItem());
    public static final RegistryObject<Item> VIOLENT_ROTTEN_FLESH = REGISTRY.register("violent_rotten_flesh", () -> new ViolentRottenFleshItem());
    public static final RegistryObject<Item> STRING_OF_DECEPTION = REGISTRY.register("string_of_deception", () -> new StringOfDeceptionItem());
    /**
     * Block items go through the block helper instead of an explicit name, so their item name
     * always equals the block's registry name. The block's own registry object lives in
     * BrutalmobsModBlocks.
     */
    public static final RegistryObject<Item> WEB_TRAP = block(BrutalmobsModBlocks.WEB_TRAP);
    public static final RegistryObject<Item> PARALYSIS_TRAP = block(BrutalmobsModBlocks.PARALYSIS_TRAP);
    public static final RegistryObject<Item> CORE_OF_HUSTLE = REGISTRY.register("core_of_hustle", () -> new CoreOfHustleItem());
    public static final RegistryObject<Item> STICKY_TNT = block(BrutalmobsModBlocks.STICKY_TNT);
    public static final RegistryObject<Item> TNT_CONTROLLER = REGISTRY.register("tnt_controller", () -> new TNTControllerItem());
    public static final RegistryObject<Item> HUSTLE_TARGET = REGISTRY.register("hustle_target", () -> new HustleTargetItem());
    public static final RegistryObject<Item> GLITCH_ENDER_EYE = REGISTRY.register("glitch_ender_eye", () -> new GlitchEnderEyeItem());
    public static final RegistryObject<Item> ENDER_ANCHOR = REGISTRY.register("ender_anchor", () -> new EnderAnchorItem());
    public static final RegistryObject<Item> BUNDLE_OF_PHANTOM = REGISTRY.register("bundle_of_phantom", () -> new BundleOfPhantomItem());
    public static final RegistryObject<Item> SOAKED_ROTTEN_FLESH = REGISTRY.register("soaked_rotten_flesh", () -> new SoakedRottenFleshItem());
    public static final RegistryObject<Item> ROTTEN_FLESH_OF_CORRUPTED_POSEIDON = REGISTRY.register("rotten_flesh_of_corrupted_poseidon", () -> new RottenFleshOfCorruptedPoseidonItem());
    public static final RegistryObject<Item> OXYGEN_CAPSULES = REGISTRY.register("oxygen_capsules", () -> new OxygenCapsulesItem());
    public static final RegistryObject<Item> CORROSIVE_SQUAMA = REGISTRY.register("corrosive_squama", () -> new CorrosiveSquamaItem());
    public static final RegistryObject<Item> ACID_BOTTLE = REGISTRY.register("acid_bottle", () -> new AcidBottleItem());
    public static final RegistryObject<Item> BRUTAL_BLAZE_SPAWN_EGG = REGISTRY.register("brutal_blaze_spawn_egg", () -> new ForgeSpawnEggItem(BrutalmobsModEntities.BRUTAL_BLAZE, -16777216, -52225, new Item.Properties()));
    public static final RegistryObject<Item> FLASHING_CODE = REGISTRY.register("flashing_code", () -> new FlashingCodeItem());
    public static final RegistryObject<Item> BRUTAL_HUSK_SPAWN_EGG = REGISTRY.register("brutal_husk_spawn_egg", () -> new ForgeSpawnEggItem(BrutalmobsModEntities.BRUTAL_HUSK, -9934781, -13312, new Item.Properties()));
    public static final RegistryObject<Item> SHINE_SCYTHE = REGISTRY.register("shine_scythe", () -> new ShineScytheItem());
    public static final RegistryObject<Item> GOLDEN_BADGE = REGISTRY.register("golden_badge", () -> new GoldBadgeItem());
    public static final RegistryObject<Item> TALISMAN_OF_RENEWAL = REGISTRY.register("talisman_of_renewal", () -> new TalismanOfRenewalItem());
    public static final RegistryObject<Item> BRUTAL_ZOMBIFIED_PIGLIN_SPAWN_EGG = REGISTRY.register("brutal_zombified_piglin_spawn_egg",
            () -> new ForgeSpawnEggItem(BrutalmobsModEntities.BRUTAL_ZOMBIFIED_PIGLIN, -26215, -9827316, new Item.Properties()));
    public static final RegistryObject<Item> PATHOGENIC_QUARTZ = REGISTRY.register("pathogenic_quartz", () -> new PathogenicQuartzItem());
    /**
     * Registered by hand rather than through the block helper, because this block uses
     * SoulFabricatorDisplayItem instead of a plain BlockItem. The name comes from m_135815_ on the
     * block's id, as in the helper. SOUL_FABRICATOR.get() sits inside the supplier, so it only
     * runs during item registration, which Forge performs after blocks are registered. Calling
     * get() outside the lambda would fail during class loading.
     */
    public static final RegistryObject<Item> SOUL_FABRICATOR = REGISTRY.register(BrutalmobsModBlocks.SOUL_FABRICATOR.getId().m_135815_(),
            () -> new SoulFabricatorDisplayItem(BrutalmobsModBlocks.SOUL_FABRICATOR.get(), new Item.Properties()));
    public static final RegistryObject<Item> REBIRTH_EGG_SAC = REGISTRY.register("rebirth_egg_sac", () -> new RebirthEggSacItem());
    public static final RegistryObject<Item> BRUTAL_CAVE_SPIDER_SPAWN_EGG = REGISTRY.register("brutal_cave_spider_spawn_egg",
            () -> new ForgeSpawnEggItem(BrutalmobsModEntities.BRUTAL_CAVE_SPIDER, -14278112, -10688918, new Item.Properties()));
    public static final RegistryObject<Item> LUMINOUS_SPIDER_EYE = REGISTRY.register("luminous_spider_eye", () -> new LuminousSpiderEyeItem());
    public static final RegistryObject<Item> STRAWBOUND_TOTEM = REGISTRY.register("strawbound_totem", () -> new StrawboundTotemItem());
    public static final RegistryObject<Item> MUSIC_DISC_TOREADOR_MARCH = REGISTRY.register("music_disc_toreador_march", () -> new MusicDiscToreadorMarchItem());
    public static final RegistryObject<Item> PANDORA_BOX = REGISTRY.register("pandora_box", () -> new PandoraBoxItem());
    public static final RegistryObject<Item> BRUTAL_ZOMBIE_VILLAGER_SPAWN_EGG = REGISTRY.register("brutal_zombie_villager_spawn_egg",
            () -> new ForgeSpawnEggItem(BrutalmobsModEntities.BRUTAL_ZOMBIE_VILLAGER, -10712024, -12320768, new Item.Properties()));
    public static final RegistryObject<Item> WITHERED_EPITHELIUM = REGISTRY.register("withered_epithelium", () -> new WitheredEpitheliumItem());
    public static final RegistryObject<Item> EERIE_SHADE = REGISTRY.register("eerie_shade", () -> new EerieShadeItem());
    public static final RegistryObject<Item> PHOTOTACTIC_IMPALER_ITEM = REGISTRY.register("phototactic_impaler_item", () -> new PhototacticImpalerItemItem());
    public static final RegistryObject<Item> LIGHT_DEVOURER = REGISTRY.register("light_devourer", () -> new LightDevourerItem());
    public static final RegistryObject<Item> PHANTOM_ITEM = REGISTRY.register("phantom_item", () -> new PhantomItemItem());
    public static final RegistryObject<Item> GREEDY_BLADE = REGISTRY.register("greedy_blade", () -> new GreedyBladeItem());
    public static final RegistryObject<Item> SCYTHE = REGISTRY.register("scythe", () -> new ScytheItem());
    public static final RegistryObject<Item> BRUTAL_WITHER_SKELETON_SPAWN_EGG = REGISTRY.register("brutal_wither_skeleton_spawn_egg",
            () -> new ForgeSpawnEggItem(BrutalmobsModEntities.BRUTAL_WITHER_SKELETON, -13355980, -8588555, new Item.Properties()));
    public static final RegistryObject<Item> UNYIELDING_WILL = REGISTRY.register("unyielding_will", () -> new UnyieldingWillItem());
    public static final RegistryObject<Item> SPIRITUALISM_TOKEN = REGISTRY.register("spiritualism_token", () -> new SpiritualismTokenItem());
    public static final RegistryObject<Item> FLAG_OF_THE_LAST_STAND = REGISTRY.register("flag_of_the_last_stand", () -> new FlagOfTheLastStandItem());
    public static final RegistryObject<Item> GENERAL_SCEPTER = REGISTRY.register("general_scepter", () -> new GeneralScepterItem());
    public static final RegistryObject<Item> IRON_LAW_SCEPTER = REGISTRY.register("iron_law_scepter", () -> new IronLawScepterItem());
    public static final RegistryObject<Item> TOTEM_OF_ELECTROMAGNETISM = REGISTRY.register("totem_of_electromagnetism", () -> new TotemOfElectromagnetismItem());
    public static final RegistryObject<Item> BRUTAL_ICE_AXE = REGISTRY.register("brutal_ice_axe", () -> new BrutalIceAxeItem());
    public static final RegistryObject<Item> BRUTAL_WITCH_SPAWN_EGG = REGISTRY.register("brutal_witch_spawn_egg", () -> new ForgeSpawnEggItem(BrutalmobsModEntities.BRUTAL_WITCH, -14602922, -10859210, new Item.Properties()));
    public static final RegistryObject<Item> CURSED_AGATE_BEADS = REGISTRY.register("cursed_agate_beads", () -> new CursedAgateBeadsItem());
    /**
     * This field is typed with WitchMaskItem instead of Item, so callers get the armour class
     * directly without a cast. The armour slot is fixed to HELMET through ArmorItem.Type.
     */
    public static final RegistryObject<WitchMaskItem> WITCH_MASK_HELMET = REGISTRY.register("witch_mask_helmet",
            () -> new WitchMaskItem(ArmorItem.Type.HELMET, new Item.Properties()));
    public static final RegistryObject<Item> SOULBINDING_CHAIN = REGISTRY.register("soulbinding_chain", () -> new SoulbindingChainItem());

    /**
     * Builds the BlockItem for a block that has already been declared, and returns the same kind
     * of RegistryObject the fields expect. It can be declared below the fields that call it
     * because static methods are available before field initialisers run.
     */
    private static RegistryObject<Item> block(RegistryObject<Block> block) {
        // The lambda captures the block's registry object rather than the Block itself, so
        // block.get() runs only when the item supplier runs, after blocks exist. The block's id is
        // read eagerly, though, which only needs the registry object to exist, not the block.
        return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
    }

    /**
     * Runs once during client setup, after registration. At this point the get() calls on the item
     * fields resolve to the registered items.
     */
    @SubscribeEvent
    public static void clientLoad(FMLClientSetupEvent event) {
        // FMLClientSetupEvent can be dispatched off the main thread, while ItemProperties keeps
        // its table in a shared map. enqueueWork defers the four registrations to the main thread,
        // so they don't race with other mods writing to that table.
        event.enqueueWork(() -> {
            // Each registration pairs an item with a property name; item model overrides compare
            // the float returned here against their predicate thresholds to pick a model. Only the
            // stack argument is used: the world, the entity and itemEntityId are ignored. The
            // (float) cast turns the procedure's result into the float that the property function
            // must return.
            ItemProperties.register(BRUTAL_SOUL_LANTERN.get(), new ResourceLocation("brutalmobs:brutal_soul_lantern_light"),
                    (itemStackToRender, clientWorld, entity, itemEntityId) -> (float) BrutalSoulLanternTriggerProcedure.execute(itemStackToRender));
            // The float computed from the oxygen capsule stack is published under the name
            // oxygen_capsules_oxygen_used, which the item's model overrides can select on.
            ItemProperties.register(OXYGEN_CAPSULES.get(), new ResourceLocation("brutalmobs:oxygen_capsules_oxygen_used"),
                    (itemStackToRender, clientWorld, entity, itemEntityId) -> (float) OxygenUsedProcedure.execute(itemStackToRender));
            // Unlike the other three, this procedure takes no stack. Every flashing code stack
            // therefore gets the same value for a given call, whatever its own data.
            ItemProperties.register(FLASHING_CODE.get(), new ResourceLocation("brutalmobs:flashing_code_flashingfast"),
                    (itemStackToRender, clientWorld, entity, itemEntityId) -> (float) FlashingCodeFastFlashProcedure.execute());
            // The greedy blade's model is selected by the value that GreedyBladeLevelProcedure
            // reads from the stack being drawn, so each blade can show a different model.
            ItemProperties.register(GREEDY_BLADE.get(), new ResourceLocation("brutalmobs:greedy_blade_level"),
                    (itemStackToRender, clientWorld, entity, itemEntityId) -> (float) GreedyBladeLevelProcedure.execute(itemStackToRender));
        });
    }
}
