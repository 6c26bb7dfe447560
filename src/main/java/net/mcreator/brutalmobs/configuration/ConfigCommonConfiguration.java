/*
 * Declares the mod's common Forge config: ten switches choosing which spawn sources may have their
 * mobs replaced by brutal mobs, six switches for whether particular explosions destroy blocks, two
 * block-breaking switches and the brutal creeper's fuse time. All values are defined on one shared
 * builder inside a static block, and SPEC is built last so it contains every entry.
 */
package net.mcreator.brutalmobs.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class ConfigCommonConfiguration {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;
	public static final ForgeConfigSpec.ConfigValue<Boolean> SPAWN_NATURAL;
	public static final ForgeConfigSpec.ConfigValue<Boolean> SPAWN_CHUNKGENERATION;
	public static final ForgeConfigSpec.ConfigValue<Boolean> SPAWN_SPAWNER;
	public static final ForgeConfigSpec.ConfigValue<Boolean> SPAWN_SPAWN_EGG;
	public static final ForgeConfigSpec.ConfigValue<Boolean> SPAWN_DISPENSER;
	public static final ForgeConfigSpec.ConfigValue<Boolean> SPAWN_COMMAND;
	public static final ForgeConfigSpec.ConfigValue<Boolean> SPAWN_STRUCTURE;
	public static final ForgeConfigSpec.ConfigValue<Boolean> SPAWN_MOB_SUMMONED;
	public static final ForgeConfigSpec.ConfigValue<Boolean> SPAWN_EVENT;
	public static final ForgeConfigSpec.ConfigValue<Boolean> SPAWN_OTHERS;
	public static final ForgeConfigSpec.ConfigValue<Boolean> BRUTAL_CREEPER_EXPLODE;
	public static final ForgeConfigSpec.ConfigValue<Boolean> BRUTAL_CREEPER_VARIANT_EXPLODE;
	public static final ForgeConfigSpec.ConfigValue<Boolean> BULLET_CREEPER_EXPLODE;
	public static final ForgeConfigSpec.ConfigValue<Boolean> CORE_OF_HUSTLE_EXPLODE;
	public static final ForgeConfigSpec.ConfigValue<Boolean> STICKY_TNT_EXPLODE;
	public static final ForgeConfigSpec.ConfigValue<Boolean> PHOTOTACTIC_IMPALER_EXPLODE;
	public static final ForgeConfigSpec.ConfigValue<Boolean> BRUTAL_ZOMBIE_VILLAGER_BREAK_BLOCKS;
	public static final ForgeConfigSpec.ConfigValue<Boolean> BRUTAL_CAVE_SPIDER_BREAK_BLOCKS;
	public static final ForgeConfigSpec.ConfigValue<Double> BRUTAL_CREEPER_DURATION_BEFORE_EXPLOSION;

	// Regular Spawns
	static {
		// push opens a config section whose key is this whole sentence, so the ten spawn entries
		// below are written under that table in the file.
		BUILDER.push("Mobs spawned using the following methods may be replaced by brutal mobs");
		// Defaults: natural, chunk generation, spawner and others start enabled; spawn egg,
		// dispenser, command, structure, mob-summoned and event spawns start disabled.
		SPAWN_NATURAL = BUILDER.define("Natural", true);
		SPAWN_CHUNKGENERATION = BUILDER.define("Chunk_Generation", true);
		SPAWN_SPAWNER = BUILDER.define("Spawner", true);
		// Keys are matched exactly, so this entry is read as upper-case DISPENSER, unlike its
		// neighbours.
		SPAWN_SPAWN_EGG = BUILDER.define("Spawn_Egg", false);
		SPAWN_DISPENSER = BUILDER.define("DISPENSER", false);
		SPAWN_COMMAND = BUILDER.define("Command", false);
		SPAWN_STRUCTURE = BUILDER.define("Structure", false);
		SPAWN_MOB_SUMMONED = BUILDER.define("Mob_Summoned", false);
		SPAWN_EVENT = BUILDER.define("Event", false);
		SPAWN_OTHERS = BUILDER.define("Others", true);
		// pop returns to the root so the explosion section is not nested inside the spawn section.
		BUILDER.pop();

		// Explosion Behaviors
		BUILDER.push("Option to whether the explosions destroy blocks");
		BRUTAL_CREEPER_EXPLODE = BUILDER.define("brutalCreeper", true);
		BRUTAL_CREEPER_VARIANT_EXPLODE = BUILDER.define("brutalCreeperVariant", true);
		BULLET_CREEPER_EXPLODE = BUILDER.define("CreeperThrownByBrutalSkeleton", true);
		CORE_OF_HUSTLE_EXPLODE = BUILDER.define("CoreOfHustle", true);
		STICKY_TNT_EXPLODE = BUILDER.define("StickyTNT", true);
		PHOTOTACTIC_IMPALER_EXPLODE = BUILDER.define("phototacticImpaler", true);
		BUILDER.pop();

		// Global Behaviors
		BRUTAL_ZOMBIE_VILLAGER_BREAK_BLOCKS = BUILDER.comment("When disabled, Brutal Zombie Villagers cannot break blocks and will persist in sunlight" + "(Not recommended to disable)")
				.define("brutalZombieVillagerBreakBlocks", true);
		// These entries sit at the root after the second pop, each with a comment written above it
		// in the file.
		BRUTAL_CAVE_SPIDER_BREAK_BLOCKS = BUILDER.comment("When disabled, Brutal Cave Spiders cannot break blocks").define("brutalCaveSpiderBreakBlocks", true);
		// Defined as a Double with no range, so any number is accepted; the 300 tick default is 15
		// seconds at 20 ticks per second.
		BRUTAL_CREEPER_DURATION_BEFORE_EXPLOSION = BUILDER.comment("The time before Brutal Creeper explodes (tick)").define("brutalCreeperDurationBeforeExplosion", 300D);
		// Must follow every define; an entry added after build would not be part of SPEC.
		SPEC = BUILDER.build();
	}
}
