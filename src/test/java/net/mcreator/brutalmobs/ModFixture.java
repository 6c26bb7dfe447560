package net.mcreator.brutalmobs;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.StandInHost;

/** Loads the mod once into the stand-in host, as a single-player game does; each test takes a fresh server and level. */
public final class ModFixture {
	public static final StandInHost HOST = StandInHost.load(Dist.CLIENT);

	private ModFixture() {
	}

	public static ServerLevel freshLevel() {
		MinecraftServer server = HOST.startServer();
		return server.m_129783_();
	}
}
