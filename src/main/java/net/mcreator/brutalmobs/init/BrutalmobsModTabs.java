/*
 * Registers one creative-mode tab in the "brutalmobs" namespace and fills it with the mod's spawn
 * eggs, items and block items, then adds one more item to an existing tab named in
 * CreativeModeTabs. The tab is a deferred entry: REGISTRY holds the factory, and the builder
 * lambdas read BrutalmobsModItems and BrutalmobsModBlocks only when they run, so those registers
 * must already be filled by then. The class is subscribed to the mod event bus, which is where the
 * contents event for existing tabs arrives.
 */
package net.mcreator.brutalmobs.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * The contents event handled below is posted on the mod bus, so the class must subscribe there for
 * buildTabContentsVanilla to run.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BrutalmobsModTabs {
	/**
	 * Deferred register for creative tabs in the "brutalmobs" namespace; it creates BRUTAL_MOBS
	 * only once it is registered to the mod event bus, and until then BRUTAL_MOBS.get() has no
	 * value.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "brutalmobs");
	/**
	 * The registry name "brutal_mobs" gives the tab the id brutalmobs:brutal_mobs. The builder
	 * receives a Component made from the key "item_group.brutalmobs.brutal_mobs", a supplier
	 * returning a fresh ItemStack of BRUTAL_SOUL, and a contents lambda. Each .get() inside those
	 * lambdas runs when the lambda is called, not when this field is initialized, which keeps the
	 * lookups after item registration.
	 */
	public static final RegistryObject<CreativeModeTab> BRUTAL_MOBS = REGISTRY.register("brutal_mobs",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.brutalmobs.brutal_mobs")).m_257737_(() -> new ItemStack(BrutalmobsModItems.BRUTAL_SOUL.get())).m_257501_((parameters, tabData) -> {
				// Each m_246326_ call hands one entry to tabData, in the written order; the
				// eighteen spawn eggs come first, so reordering these lines changes only the
				// sequence of the calls.
				tabData.m_246326_(BrutalmobsModItems.BRUTAL_ZOMBIE_SPAWN_EGG.get());
				tabData.m_246326_(BrutalmobsModItems.BRUTAL_DROWNED_SPAWN_EGG.get());
				tabData.m_246326_(BrutalmobsModItems.BRUTAL_HUSK_SPAWN_EGG.get());
				tabData.m_246326_(BrutalmobsModItems.BRUTAL_ZOMBIE_VILLAGER_SPAWN_EGG.get());
				tabData.m_246326_(BrutalmobsModItems.BRUTAL_SKELETON_SPAWN_EGG.get());
				tabData.m_246326_(BrutalmobsModItems.BRUTAL_CREEPER_SPAWN_EGG.get());
				tabData.m_246326_(BrutalmobsModItems.BRUTAL_SPIDER_SPAWN_EGG.get());
				tabData.m_246326_(BrutalmobsModItems.BABY_SPIDER_SPAWN_EGG.get());
				tabData.m_246326_(BrutalmobsModItems.BRUTAL_CAVE_SPIDER_SPAWN_EGG.get());
				tabData.m_246326_(BrutalmobsModItems.BRUTAL_WITCH_SPAWN_EGG.get());
				tabData.m_246326_(BrutalmobsModItems.BRUTAL_SLIME_SPAWN_EGG.get());
				tabData.m_246326_(BrutalmobsModItems.BRUTAL_SILVER_FISH_SPAWN_EGG.get());
				tabData.m_246326_(BrutalmobsModItems.BRUTAL_ZOMBIFIED_PIGLIN_SPAWN_EGG.get());
				tabData.m_246326_(BrutalmobsModItems.BRUTAL_GHAST_SPAWN_EGG.get());
				tabData.m_246326_(BrutalmobsModItems.BRUTAL_WITHER_SKELETON_SPAWN_EGG.get());
				tabData.m_246326_(BrutalmobsModItems.BRUTAL_BLAZE_SPAWN_EGG.get());
				tabData.m_246326_(BrutalmobsModItems.BRUTAL_ENDER_MAN_SPAWN_EGG.get());
				tabData.m_246326_(BrutalmobsModItems.THE_DEATH_SPAWN_EGG.get());
				// BRUTAL_SOUL is the same item that the supplier passed to the builder returns as
				// an ItemStack.
				tabData.m_246326_(BrutalmobsModItems.BRUTAL_SOUL.get());
				tabData.m_246326_(BrutalmobsModItems.ORDINARY_SOUL.get());
				tabData.m_246326_(BrutalmobsModItems.WORN_CLOTHES.get());
				tabData.m_246326_(BrutalmobsModItems.SOAKED_ROTTEN_FLESH.get());
				tabData.m_246326_(BrutalmobsModItems.WITHERED_EPITHELIUM.get());
				tabData.m_246326_(BrutalmobsModItems.EERIE_SHADE.get());
				tabData.m_246326_(BrutalmobsModItems.BONE_OF_SIN.get());
				tabData.m_246326_(BrutalmobsModItems.CORE_OF_HUSTLE.get());
				tabData.m_246326_(BrutalmobsModItems.STRING_OF_DECEPTION.get());
				tabData.m_246326_(BrutalmobsModItems.LUMINOUS_SPIDER_EYE.get());
				tabData.m_246326_(BrutalmobsModItems.CURSED_AGATE_BEADS.get());
				tabData.m_246326_(BrutalmobsModItems.MIMIC_SLIME_BALL.get());
				tabData.m_246326_(BrutalmobsModItems.CORROSIVE_SQUAMA.get());
				tabData.m_246326_(BrutalmobsModItems.PATHOGENIC_QUARTZ.get());
				tabData.m_246326_(BrutalmobsModItems.BIO_TOXIN.get());
				tabData.m_246326_(BrutalmobsModItems.UNYIELDING_WILL.get());
				tabData.m_246326_(BrutalmobsModItems.FLASHING_CODE.get());
				tabData.m_246326_(BrutalmobsModItems.BRUTAL_SOUL_LANTERN.get());
				tabData.m_246326_(BrutalmobsModItems.VIOLENT_ROTTEN_FLESH.get());
				tabData.m_246326_(BrutalmobsModItems.ROTTEN_FLESH_OF_CORRUPTED_POSEIDON.get());
				tabData.m_246326_(BrutalmobsModItems.OXYGEN_CAPSULES.get());
				tabData.m_246326_(BrutalmobsModItems.GOLDEN_BADGE.get());
				tabData.m_246326_(BrutalmobsModItems.LIGHT_DEVOURER.get());
				tabData.m_246326_(BrutalmobsModItems.PANDORA_BOX.get());
				tabData.m_246326_(BrutalmobsModItems.PHOTOTACTIC_IMPALER_ITEM.get());
				tabData.m_246326_(BrutalmobsModItems.STRAWBOUND_TOTEM.get());
				tabData.m_246326_(BrutalmobsModItems.SIN_INCARNATE.get());
				tabData.m_246326_(BrutalmobsModItems.GREEDY_BLADE.get());
				tabData.m_246326_(BrutalmobsModItems.TALISMAN_OF_RENEWAL.get());
				// For blocks, the entry is taken from m_5456_ on the registered block object
				// instead of from BrutalmobsModItems; WEB_TRAP, PARALYSIS_TRAP and SOUL_FABRICATOR
				// follow the same pattern.
				tabData.m_246326_(BrutalmobsModBlocks.STICKY_TNT.get().m_5456_());
				tabData.m_246326_(BrutalmobsModItems.TNT_CONTROLLER.get());
				tabData.m_246326_(BrutalmobsModItems.HUSTLE_TARGET.get());
				tabData.m_246326_(BrutalmobsModBlocks.WEB_TRAP.get().m_5456_());
				tabData.m_246326_(BrutalmobsModBlocks.PARALYSIS_TRAP.get().m_5456_());
				tabData.m_246326_(BrutalmobsModItems.BRUTAL_ICE_AXE.get());
				tabData.m_246326_(BrutalmobsModItems.BUNDLE_OF_PHANTOM.get());
				tabData.m_246326_(BrutalmobsModItems.REBIRTH_EGG_SAC.get());
				tabData.m_246326_(BrutalmobsModItems.WITCH_MASK_HELMET.get());
				tabData.m_246326_(BrutalmobsModItems.ACID_BOTTLE.get());
				tabData.m_246326_(BrutalmobsModBlocks.SOUL_FABRICATOR.get().m_5456_());
				tabData.m_246326_(BrutalmobsModItems.TREATMENT_TOOL.get());
				tabData.m_246326_(BrutalmobsModItems.OVERLOADED_TREATMENT_TOOL.get());
				tabData.m_246326_(BrutalmobsModItems.TOTEM_OF_ELECTROMAGNETISM.get());
				tabData.m_246326_(BrutalmobsModItems.SPIRITUALISM_TOKEN.get());
				tabData.m_246326_(BrutalmobsModItems.FLAG_OF_THE_LAST_STAND.get());
				tabData.m_246326_(BrutalmobsModItems.GENERAL_SCEPTER.get());
				tabData.m_246326_(BrutalmobsModItems.IRON_LAW_SCEPTER.get());
				tabData.m_246326_(BrutalmobsModItems.ENDER_ANCHOR.get());
				tabData.m_246326_(BrutalmobsModItems.SCYTHE.get());
				tabData.m_246326_(BrutalmobsModItems.SHINE_SCYTHE.get());
				// This is the last entry; after the contents lambda closes, the builder's final
				// m_257652_ call yields the CreativeModeTab that the registry supplier returns.
				tabData.m_246326_(BrutalmobsModItems.SOULBINDING_CHAIN.get());
			})

					.m_257652_());

	/**
	 * Called once for each tab while tab contents are built, for every tab, including the one
	 * registered above; the key check limits the addition to a single tab.
	 */
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// ResourceKey instances are interned, so == against the constant matches exactly one tab
		// key; every other tab passes through untouched.
		if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
			tabData.m_246326_(BrutalmobsModItems.MUSIC_DISC_TOREADOR_MARCH.get());
		}
	}
}
