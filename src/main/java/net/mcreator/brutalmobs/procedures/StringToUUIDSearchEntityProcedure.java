/*
 * Resolves a UUID string to a loaded entity. On the server it searches the given level first, then
 * every other level of the server, and returns the first match; on the client it scans the client
 * world's rendered entities. Null, empty or malformed strings, and lookups that find nothing,
 * return null.
 */
package net.mcreator.brutalmobs.procedures;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class StringToUUIDSearchEntityProcedure {

	public static Entity execute(LevelAccessor world, String uuidString) {

		if (uuidString == null || uuidString.isEmpty())
			return null;

		UUID targetUUID;
		try {
			// UUID.fromString throws IllegalArgumentException on malformed text, which is turned
			// into a null result.
			targetUUID = UUID.fromString(uuidString);
		} catch (IllegalArgumentException e) {
			return null;
		}

		if (world instanceof ServerLevel currentLevel) {
			Entity found = currentLevel.m_8791_(targetUUID);
			if (found != null)
				return found;

			MinecraftServer server = currentLevel.m_7654_();
			if (server != null) {
				for (ServerLevel level : server.m_129785_()) {
					// The current level was already searched above, so it is skipped here.
					if (level == currentLevel)
						continue;
					Entity crossDimFound = level.m_8791_(targetUUID);
					if (crossDimFound != null)
						return crossDimFound;
				}
			}
		}

		else if (world.m_5776_()) {
			return ClientHandler.getEntityOnClient(targetUUID);
		}

		return null;
	}

	/**
	 * The lookup reads the Minecraft client's level, so this method is limited to the client dist.
	 */
	private static class ClientHandler {
		@OnlyIn(Dist.CLIENT)
		private static Entity getEntityOnClient(UUID uuid) {
			ClientLevel clientLevel = Minecraft.m_91087_().f_91073_;
			if (clientLevel != null) {
				for (var entity : clientLevel.m_104735_()) {
					if (entity.m_20148_().equals(uuid))
						return entity;
				}
			}
			return null;
		}
	}
}
