/*
 * Replaces an entity's motion with the given vector, using toX, toY and toZ as velocity
 * components, not as a position.
 */
package net.mcreator.brutalmobs.procedures;

import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class LightDevourerSkill1PullEntitiesProcedure {
	public static void execute(Entity entity, double toX, double toY, double toZ) {
		if (entity == null)
			return;
		entity.setDeltaMovement(new Vec3(toX, toY, toZ));
		// Server players need the motion packet so their client applies the change.
		if (entity instanceof ServerPlayer _player)
			_player.connection.send(new ClientboundSetEntityMotionPacket(entity));
	}
}
