package net.mcreator.brutalmobs.network;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;

public class BrutalmobsModVariables {
	/**
	 * Per-level saved data ("brutalmobs_worldvars" in each dimension's data storage). A client
	 * level gets one shared copy that nothing fills, since there is no sync channel.
	 */
	public static class WorldVariables extends SavedData {
		public static final String DATA_NAME = "brutalmobs_worldvars";
		/**
		 * Defaults to 0 in a new level; it is kept only on the server.
		 */
		public double TheDeathReadyToSummon = 0;

		public static WorldVariables load(CompoundTag tag) {
			WorldVariables data = new WorldVariables();
			data.read(tag);
			return data;
		}

		public void read(CompoundTag nbt) {
			// A tag without the key reads as 0, so older saves load without an error.
			TheDeathReadyToSummon = nbt.m_128459_("TheDeathReadyToSummon");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128347_("TheDeathReadyToSummon", TheDeathReadyToSummon);
			return nbt;
		}

		/**
		 * Marks the data to be saved. The generator would also send it to the clients of the
		 * dimension over the mod's network channel; the mod has none, and no client reads it.
		 */
		public void syncData(LevelAccessor world) {
			// Marks the data dirty only; the value reaches the disk at the next save.
			this.m_77762_();
		}

		/**
		 * Shared by every client level and never written from the server, so it always holds the
		 * defaults.
		 */
		static WorldVariables clientSide = new WorldVariables();

		public static WorldVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level) {
				// Each dimension has its own copy, which is created with its defaults the first
				// time it is asked for.
				return level.m_8895_().m_164861_(e -> WorldVariables.load(e), WorldVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}
}
