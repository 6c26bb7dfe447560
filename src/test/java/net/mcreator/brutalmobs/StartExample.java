/*
 * Runs the mod end to end from main. It loads the mod for the client dist, prints how many entries
 * each Forge registry holds in the mod's namespace, starts a server, places Blocks.f_50069_ at y
 * 63 under a 32 by 32 area and adds a player. It then sets the normal brutal chance to 50, spawns
 * 24 vanilla mobs naturally, ticks 300 times and prints the entity count per registry id.
 */
package net.mcreator.brutalmobs;

import java.util.Map;
import java.util.TreeMap;
import net.mcreator.brutalmobs.init.BrutalmobsModGameRules;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.StandInHost;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/** The README's start: load the mod into the stand-in host, start a server, spawn vanilla mobs naturally, tick, print. */
public class StartExample {
	public static void main(String[] args) {
		StandInHost host = StandInHost.load(Dist.CLIENT);
		System.out.println("Loaded mod '" + host.modId() + "' with " + host.subscribers().size() + " event subscribers");
		Map<String, IForgeRegistry<?>> registries = Map.of("sounds", ForgeRegistries.SOUND_EVENTS, "particle types", ForgeRegistries.PARTICLE_TYPES, "entity types",
				ForgeRegistries.ENTITY_TYPES, "items", ForgeRegistries.ITEMS, "blocks", ForgeRegistries.BLOCKS, "mob effects", ForgeRegistries.MOB_EFFECTS, "potions",
				ForgeRegistries.POTIONS, "enchantments", ForgeRegistries.ENCHANTMENTS);
		// The TreeMap prints the registries in name order, which Map.of does not give.
		new TreeMap<>(registries).forEach((name, registry) -> System.out.println("  " + name + ": "
				+ registry.getKeys().stream().filter(k -> k.m_135827_().equals(host.modId())).count()));
		MinecraftServer server = host.startServer();
		ServerLevel level = server.m_129783_();
		for (int x = -16; x < 16; x++)
			for (int z = -16; z < 16; z++)
				level.m_46597_(new BlockPos(x, 63, z), Blocks.f_50069_.m_49966_());
		host.addPlayer(level, "Steve", 0, 64, 0);
		// As a player would with /gamerule brutalMobSpawnChance 50: half of the natural spawns turn brutal.
		server.m_129900_().m_46170_(BrutalmobsModGameRules.BRUTAL_MOB_SPAWN_CHANCE).m_151489_(50, server);
		EntityType<?>[] types = {EntityType.f_20501_, EntityType.f_20558_, EntityType.f_20479_, EntityType.f_20524_, EntityType.f_20458_, EntityType.f_20562_};
		// i % 6 picks both the type and the x column, and i / 6 picks the z row, so the 24 mobs
		// fill a 6 by 4 grid two blocks apart; e.g. i = 7 gives the second type at x -4, z -2.
		for (int i = 0; i < 24; i++)
			host.spawn(level, types[i % types.length], (i % 6) * 2 - 6, 64, (i / 6) * 2 - 4, MobSpawnType.NATURAL);
		host.tick(300);
		// Counts go into a TreeMap so the report is sorted by id; if getKey gives null,
		// String.valueOf prints "null" instead of throwing.
		Map<String, Integer> counts = new TreeMap<>();
		for (Entity e : level.entities)
			counts.merge(String.valueOf(ForgeRegistries.ENTITY_TYPES.getKey(e.m_6095_())), 1, Integer::sum);
		System.out.println("After 300 ticks the overworld holds:");
		counts.forEach((id, n) -> System.out.println("  " + id + " x" + n));
	}
}
