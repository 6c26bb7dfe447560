package net.mcreator.brutalmobs;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.StandInHost;

/** Loads the mod once into the stand-in host, as a single-player game does; each test takes a fresh server and level. */
public final class ModFixture {
	/**
	 * Loaded once per JVM, on first use of this class. Dist.CLIENT makes the client registrations
	 * that ModLoadTest checks exist.
	 */
	public static final StandInHost HOST = StandInHost.load(Dist.CLIENT);

	private ModFixture() {
	}

	/** A fresh server; its overworld has a 32 x 32 stone floor at y 63 around the origin. */
	public static ServerLevel freshLevel() {
		// Each call starts a new server, so tests share no entities, blocks or level data.
		MinecraftServer server = HOST.startServer();
		ServerLevel level = server.m_129783_();
		// x and z run from -16 to 15, giving 32 x 32 columns. Positions at or beyond 16, or below
		// -16, have no floor.
		for (int x = -16; x < 16; x++)
			for (int z = -16; z < 16; z++)
				level.m_46597_(new BlockPos(x, 63, z), Blocks.f_50069_.m_49966_());
		return level;
	}

	public static ServerPlayer player(ServerLevel level) {
		// Every player has the same name and starts at the origin. Callers move them.
		return HOST.addPlayer(level, "Steve", 0, 64, 0);
	}

	public static <T extends Entity> T spawn(ServerLevel level, EntityType<T> type, double x, double z, MobSpawnType spawnType) {
		return HOST.spawn(level, type, x, 64, z, spawnType);
	}

	public static void tick(int n) {
		HOST.tick(n);
	}
}
