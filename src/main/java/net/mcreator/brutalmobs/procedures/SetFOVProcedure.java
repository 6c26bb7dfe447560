package net.mcreator.brutalmobs.procedures;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ComputeFovModifierEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client view effect of the Light Devourer's skills: while it is called every tick, the holder's
 * field-of-view modifier is brought into [min, max] by at most `speed` per tick (e.g. 0.8..0.9 while
 * pulling, 0 to zoom in before the skill-3 camera jump); when the calls stop it eases back to the
 * normal modifier at the same speed. State lives in the client-side entity's persistent data.
 */
public class SetFOVProcedure {
	public static void execute(Entity entity, double min, double max, double speed) {
		// A server call is ignored. The state is read only by the client's view event.
		if (entity == null || !entity.m_9236_().m_5776_())
			return;
		CompoundTag data = entity.getPersistentData();
		data.m_128347_("FOVMin", min);
		data.m_128347_("FOVMax", max);
		data.m_128347_("FOVSpeed", speed);
		// Held for 2 view updates, so one update between two calls does not let go.
		data.m_128347_("FOVHold", 2);
	}

	@Mod.EventBusSubscriber(value = Dist.CLIENT)
	public static class ClientFov {
		@SubscribeEvent
		public static void onComputeFov(ComputeFovModifierEvent event) {
			CompoundTag data = event.getPlayer().getPersistentData();
			double hold = data.m_128459_("FOVHold");
			// Nothing happens when the view is neither held nor easing back.
			if (hold <= 0 && !data.m_128441_("FOVNow"))
				return;
			double aim = event.getFovModifier();
			if (hold > 0) {
				// The normal modifier is clamped into [min, max], so setting min and max both to 0
				// forces 0.
				aim = Math.max(data.m_128459_("FOVMin"), Math.min(data.m_128459_("FOVMax"), aim));
				data.m_128347_("FOVHold", hold - 1);
			}
			double now = data.m_128441_("FOVNow") ? data.m_128459_("FOVNow") : event.getFovModifier();
			double speed = data.m_128459_("FOVSpeed");
			// Each event moves by at most speed. For example, going from 1.0 to 0.85 at speed 0.05
			// takes 3 events.
			now = now + Math.max(-speed, Math.min(speed, aim - now));
			// FOVNow is removed only once the hold has run out and the normal modifier is reached,
			// so the next easing starts from the live value.
			if (hold <= 0 && now == aim)
				data.m_128473_("FOVNow");
			else
				data.m_128347_("FOVNow", now);
			event.setNewFovModifier((float) now);
		}
	}
}
