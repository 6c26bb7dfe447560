/*
 * Sends one player particle packets along the segment from (x1,z1) to (x2,z2), with one point per
 * 0.5 blocks and each point drawn as a column of 20 particles.
 */
package net.mcreator.brutalmobs.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.game.ClientboundLevelParticlesPacket;
import net.minecraft.server.level.ServerPlayer;

public class IronLawParticleLineProcedure {
	public static void execute(ServerPlayer targetPlayer, double x, double y, double z, double x1, double x2, double z1, double z2) {
		double farX = 0;
		double dx = 0;
		double dz = 0;
		double pt = 0;
		double farZ = 0;
		dx = (x2 - x1);
		dz = (z2 - z1);
		// Points sit at fractions (i+1)/pt of the segment, so the start point is skipped. A length
		// of 3.2 gives pt 6.4 and 6 points, the last at 6/6.4 of the way. Column heights run from
		// y-4 to y+5.5.
		pt = (Math.sqrt(dx * dx + dz * dz) / 0.5);
		for (int index0 = 0; index0 < (int) pt; index0++) {
			for (int index1 = 0; index1 < 20; index1++) {
				farX = x1 + dx * ((index0 + 1) / pt);
				farZ = z1 + dz * ((index0 + 1) / pt);
				// only send particles within 10 blocks horizontally of the given position
				if ((farX - x) * (farX - x) + (farZ - z) * (farZ - z) > 100)
					continue;
				targetPlayer.f_8906_.m_9829_(new ClientboundLevelParticlesPacket(ParticleTypes.f_175830_, true, farX, y + (index1 - 8) * 0.5, farZ, (float) 0, (float) 0, (float) 0, (float) 0, (int) 1));
			}
		}
	}
}
