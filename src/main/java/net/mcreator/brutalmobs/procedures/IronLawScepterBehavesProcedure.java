/*
 * Runs the scepter's ongoing behaviour for its holder. It gives the stack a random ID on first use
 * and keeps the bound-adherent effect on the holder. While the scepter is in hand, it shows point
 * progress and maintains the holder's persistent list of bound UUIDs, pruning entries whose entity
 * is gone or has lost the effect. When all four points are set, a first condition is chosen and
 * durability allows, each bound entity is passed to IronLawBoundersProcedure. Bound players then
 * receive particle packets marking the set points and, when armed, the outline joining them.
 */
package net.mcreator.brutalmobs.procedures;

import java.util.UUID;

import net.mcreator.brutalmobs.init.BrutalmobsModMobEffects;
import net.mcreator.brutalmobs.init.BrutalmobsModParticleTypes;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundLevelParticlesPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class IronLawScepterBehavesProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;

		CompoundTag tag = itemstack.m_41784_();

		// An unset string reads as empty, so the ID is generated once and then kept.
		if (tag.m_128461_("IronLawID").equals("")) {
			tag.m_128359_("IronLawID", UUID.randomUUID().toString());
		}

		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
			// 12002 ticks with particles hidden; it is reapplied on each call, so the holder keeps
			// the effect while this keeps running.
			_entity.m_7292_(new MobEffectInstance(BrutalmobsModMobEffects.BOUND_ADHERENT.get(), 12002, 0, false, false));
		}

		if (entity instanceof LivingEntity _living && _living.m_21055_(itemstack.m_41720_())) {
			double points = tag.m_128459_("ScepterPointSetted");

			// Shown in the action bar only while fewer than four points are set, e.g. "(2 / 4)".
			if (points < 4 && entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
				_player.m_5661_(Component.m_237113_("(" + (int) points + " / 4)"), true);
			}

			// --- SYNCHRONIZE BOUNDS LIST ---
			ListTag boundsList = entity.getPersistentData().m_128437_("IronLawBounds", 8);
			// The holder adds its own UUID only when it is missing, so the list gains no duplicate
			// of it.
			String selfUUID = entity.m_20148_().toString();
			boolean exists = false;
			for (int i = 0; i < boundsList.size(); i++) {
				if (boundsList.m_128778_(i).equals(selfUUID)) {
					exists = true;
					break;
				}
			}
			if (!exists) {
				boundsList.add(StringTag.m_129297_(selfUUID));
			}

			// On the server, drop bound entities that are gone or no longer have the effect
			if (!entity.m_9236_().m_5776_()) {
				// Walks backwards so that removing an entry does not shift the entries still to be
				// checked. The holder received the effect just above, so its own entry normally
				// survives.
				for (int i = boundsList.size() - 1; i >= 0; i--) {
					UUID uuid = UUID.fromString(boundsList.m_128778_(i));
					// The cast holds because this block runs only on the server.
					Entity boundEntity = ((ServerLevel) entity.m_9236_()).m_8791_(uuid);

					// Remove if the entity is missing or lacks the effect
					if (!(boundEntity instanceof LivingEntity _e) || !_e.m_21023_(BrutalmobsModMobEffects.BOUND_ADHERENT.get())) {
						boundsList.remove(i);
					}
				}
				// The list is written back only here, on the server, so client-side changes are
				// not stored.
				entity.getPersistentData().m_128365_("IronLawBounds", boundsList);
			}
			// -------------------------------

			// Punishment Execution
			if (!world.m_5776_() && points == 4 && !tag.m_128461_("IronCon1").equals("") && itemstack.m_41776_() - itemstack.m_41773_() >= tag.m_128459_("IronLawConsumption")) {
				// Armed only with all four points, a non-empty first condition and remaining
				// durability (max minus damage) at least the consumption; e.g. max 250, damage 200
				// and consumption 60 leave 50, so nothing fires.
				for (int i = 0; i < boundsList.size(); i++) {
					UUID uuid = UUID.fromString(boundsList.m_128778_(i));
					Entity boundEntity = ((ServerLevel) entity.m_9236_()).m_8791_(uuid);
					if (boundEntity != null) {
						IronLawBoundersProcedure.execute(world, boundEntity.m_20185_(), boundEntity.m_20186_(), boundEntity.m_20189_(), boundEntity, itemstack);
					}
				}
			}

			// --- PACKET-BASED PARTICLE RENDERING ---
			if (!world.m_5776_()) {
				ServerLevel serverLevel = (ServerLevel) entity.m_9236_();

				final double px1 = tag.m_128459_("PointsX1");
				final double pz1 = tag.m_128459_("PointsZ1");
				final double px2 = tag.m_128459_("PointsX2");
				final double pz2 = tag.m_128459_("PointsZ2");
				final double px3 = tag.m_128459_("PointsX3");
				final double pz3 = tag.m_128459_("PointsZ3");
				final double px4 = tag.m_128459_("PointsX4");
				final double pz4 = tag.m_128459_("PointsZ4");

				final double consumption = tag.m_128459_("IronLawConsumption");
				final boolean ironCon1Set = !tag.m_128461_("IronCon1").equals("");
				// Same test as the punishment gate, recomputed here for drawing the outline.
				final boolean canActivate = points == 4 && ironCon1Set && itemstack.m_41776_() - itemstack.m_41773_() >= consumption;

				for (int i = 0; i < boundsList.size(); i++) {
					UUID uuid = UUID.fromString(boundsList.m_128778_(i));
					Entity boundEntity = serverLevel.m_8791_(uuid);

					// Particles go only to bound players; bound non-player entities get none.
					if (!(boundEntity instanceof ServerPlayer targetPlayer)) {
						continue;
					}

					final double bx = boundEntity.m_20185_();
					// Each column is centred at the bound player's own feet height, so the markers
					// follow that player vertically while X and Z come from the stored points.
					final double by = boundEntity.m_20186_(); // Base Y (feet level)
					final double bz = boundEntity.m_20189_();

					// Send predefined particle columns via packet
					if (points >= 1) {
						sendColumnPacket(targetPlayer, (SimpleParticleType) BrutalmobsModParticleTypes.REDFLAME.get(), px1, by, pz1);
					}
					if (points >= 2) {
						sendColumnPacket(targetPlayer, (SimpleParticleType) BrutalmobsModParticleTypes.GREEN_FLAME.get(), px2, by, pz2);
					}
					if (points >= 3) {
						sendColumnPacket(targetPlayer, ParticleTypes.f_123745_, px3, by, pz3);
					}
					if (points == 4) {
						sendColumnPacket(targetPlayer, (SimpleParticleType) BrutalmobsModParticleTypes.BRUTAL_BLAZE_MISSING_TEXTURE.get(), px4, by, pz4);
					}

					// Geometry line drawing (per target player)
					if (canActivate) {
						double[] pointsX = {px1, px2, px3, px4};
						double[] pointsZ = {pz1, pz2, pz3, pz4};

						// canActivate needs points equal to 4, so this draws segments 1 to 2, 2 to
						// 3 and 3 to 4, and the call below closes 4 to 1.
						for (int index1 = 0; index1 < (int) (points - 1); index1++) {
							IronLawParticleLineProcedure.execute(targetPlayer, bx, by, bz, pointsX[index1], pointsX[index1 + 1], pointsZ[index1], pointsZ[index1 + 1]);
						}

						// Connect the last point back to the first point
						IronLawParticleLineProcedure.execute(targetPlayer, bx, by, bz, pointsX[(int) points - 1], pointsX[0], pointsZ[(int) points - 1], pointsZ[0]);
					}
				}
			}
		}
	}

	/**
	 * Sends a column of particles to a single player.
	 */
	private static void sendColumnPacket(ServerPlayer player, ParticleOptions particle, double px, double centerY, double pz) {
		// The packet goes to this one player only, so each bound player receives their own copy of
		// the markers.
		player.f_8906_.m_9829_(new ClientboundLevelParticlesPacket(
				particle, // ParticleOptions
				true,     // overrideLimiter
				px,       // Center X
				centerY,  // Center Y
				pz,       // Center Z
				0.25f,    // xDist (horizontal spread)
				8.0f,     // yDist (vertical spread)
				0.25f,    // zDist (horizontal spread)
				0.0f,     // maxSpeed
				20        // count
		));
	}
}
