/*
 * Records each player's horizontal movement in its persistent data at the end of every player
 * tick, for later position prediction. On the server, and only on odd game ticks, it stores the
 * change in X and Z since the previous sample, clamped to [-64, 64], then saves the current X and
 * Z as the next baseline.
 */
package net.mcreator.brutalmobs.procedures;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayerLastPositionForPredictionProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(null, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20189_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, double x, double z, Entity entity) {
		execute(null, world, x, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double z, Entity entity) {
		if (entity == null)
			return;
		if (world.m_5776_())
			return;
		// Movement is sampled only on odd game ticks
		if (world instanceof Level _level && _level.m_46467_() % 2L == 0)
			return;
		CompoundTag data = entity.getPersistentData();
		// Samples are two ticks apart, so the stored change spans two ticks; e.g. last X 10 and
		// now 13 store 3. The first sample reads a missing last X as 0, so a large jump is held at
		// 64.
		data.m_128347_("BMForPredictionMovementX", Math.max(-64, Math.min(64, x - (data.m_128459_("BMForPredictionLastX")))));
		data.m_128347_("BMForPredictionMovementZ", Math.max(-64, Math.min(64, z - (data.m_128459_("BMForPredictionLastZ")))));
		data.m_128347_("BMForPredictionLastX", x);
		data.m_128347_("BMForPredictionLastZ", z);
	}
}
