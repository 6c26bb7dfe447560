/*
 * Lets a server player steer another living entity for a short window. On the server, execute
 * records the player's UUID against the target's numeric id and sends a CameraSyncPacket. The
 * client then arms ClientControlHandler for five ticks; each of those ticks moves the camera to
 * the target, applies the player's look and movement input to the local copy, and sends a
 * ControlSyncPacket. The server replays that movement only for the id recorded for the sender. An
 * EndControlPacket, sent when the window runs out or the target disappears, clears the record, and
 * each new execute call re-arms the window.
 */
package net.mcreator.brutalmobs.procedures;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.FlyingMob;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.animal.FlyingAnimal;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod.EventBusSubscriber
public class LightDevourerSkill3PlayingProcedure {

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both sides must report protocol "1" for the channel to be accepted.
	 */
	public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
			new ResourceLocation("brutalmobs", "ld_skill3_sync"),
			() -> PROTOCOL_VERSION,
			PROTOCOL_VERSION::equals,
			PROTOCOL_VERSION::equals);

	// 服务端：存储每个玩家当前控制的目标 ID
	private static final Map<UUID, Integer> activeControls = new HashMap<>();

	// 客户端：设为 true 时不把摄像机切到目标，也不隐藏手部渲染
	public static boolean DISABLE_FREE_CAMERA_INTERFERENCE = false;

	static {
		// Discriminators come from registration order (0, 1, 2), so both sides must register these
		// three packets in the same order.
		int id = 0;
		CHANNEL.registerMessage(id++, CameraSyncPacket.class, CameraSyncPacket::encode, CameraSyncPacket::decode, CameraSyncPacket::handle);
		CHANNEL.registerMessage(id++, ControlSyncPacket.class, ControlSyncPacket::encode, ControlSyncPacket::decode, ControlSyncPacket::handle);
		CHANNEL.registerMessage(id++, EndControlPacket.class, EndControlPacket::encode, EndControlPacket::decode, EndControlPacket::handle);
	}

	/**
	 * Mobs with a FlyingMoveControl, flying animals and FlyingMob subclasses count as flying, and
	 * anything else falls back to m_20069_. Flying entities get the free 3D movement below instead
	 * of gravity-driven walking.
	 */
	private static boolean isFlying(Entity entity) {
		if (entity instanceof Mob mob && mob.m_21566_() instanceof FlyingMoveControl)
			return true;
		if (entity instanceof FlyingAnimal)
			return true;
		if (entity instanceof FlyingMob)
			return true;
		return entity.m_20069_();
	}

	/**
	 * Returns the flying-speed attribute value, or 0 for non-living entities, a missing attribute
	 * or any exception; callers treat 0 or less as a cue to use movement speed.
	 */
	private static double getFlyingSpeed(Entity entity) {
		if (entity instanceof LivingEntity living) {
			try {
				AttributeInstance attr = living.m_21051_(Attributes.f_22280_);
				if (attr == null) return 0.0;
				return attr.m_22135_();
			} catch (Exception ignored) {
				return 0.0;
			}
		}
		return 0.0;
	}

	public static void execute(LevelAccessor world, Entity entity, Entity target) {
		// Runs only with a server level, a server player and a non-null target; otherwise nothing
		// is recorded or sent.
		if (!(world instanceof ServerLevel && entity instanceof ServerPlayer serverPlayer && target != null)) {
			return;
		}

		// Replaces any earlier target for this player, so one player controls at most one entity.
		activeControls.put(serverPlayer.m_20148_(), target.m_19879_());
		CHANNEL.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new CameraSyncPacket(target.m_19879_()));
	}

	public static class CameraSyncPacket {
		private final int targetId;

		public CameraSyncPacket(int targetId) {
			this.targetId = targetId;
		}

		public static void encode(CameraSyncPacket msg, FriendlyByteBuf buf) {
			buf.writeInt(msg.targetId);
		}

		public static CameraSyncPacket decode(FriendlyByteBuf buf) {
			return new CameraSyncPacket(buf.readInt());
		}

		/**
		 * Work is queued onto the main thread instead of running on the network thread.
		 */
		public static void handle(CameraSyncPacket msg, Supplier<NetworkEvent.Context> ctx) {
			ctx.get().enqueueWork(() -> ClientControlHandler.startControl(msg.targetId));
			ctx.get().setPacketHandled(true);
		}
	}

	public static class ControlSyncPacket {
		private final int targetId;
		private final float yaw;
		private final float pitch;
		private final float forward;
		private final float side;
		private final boolean jump;

		public ControlSyncPacket(int targetId, float yaw, float pitch, float forward, float side, boolean jump) {
			this.targetId = targetId;
			this.yaw = yaw;
			this.pitch = pitch;
			this.forward = forward;
			this.side = side;
			this.jump = jump;
		}

		public static void encode(ControlSyncPacket msg, FriendlyByteBuf buf) {
			buf.writeInt(msg.targetId);
			buf.writeFloat(msg.yaw);
			buf.writeFloat(msg.pitch);
			buf.writeFloat(msg.forward);
			buf.writeFloat(msg.side);
			buf.writeBoolean(msg.jump);
		}

		public static ControlSyncPacket decode(FriendlyByteBuf buf) {
			return new ControlSyncPacket(buf.readInt(), buf.readFloat(), buf.readFloat(), buf.readFloat(), buf.readFloat(), buf.readBoolean());
		}

		public static void handle(ControlSyncPacket msg, Supplier<NetworkEvent.Context> ctx) {
			ctx.get().enqueueWork(() -> {
				ServerPlayer player = ctx.get().getSender();
				if (player == null) return;
				// Rejects input for any entity other than the one execute recorded for this
				// sender, including when no control is active.
				Integer authorizedTarget = activeControls.get(player.m_20148_());
				if (authorizedTarget == null || authorizedTarget != msg.targetId) return;

				// 服务端检查目标是否仍存在且存活，然后应用控制
				Entity raw = player.m_9236_().m_6815_(msg.targetId);
				// A missing, non-living or dead target ends control for this player on the server.
				if (!(raw instanceof LivingEntity living)) {
					activeControls.remove(player.m_20148_());
					return;
				}
				if (!living.m_6084_()) {
					activeControls.remove(player.m_20148_());
					return;
				}

				// === 处理朝向与移动 ===
				float currentYaw = living.m_146908_();
				// Wrapping the difference turns toward the requested yaw by the shortest way: with
				// current 350 and requested 10, the wrapped delta is 20 and the new yaw is 370.
				float newYaw = currentYaw + Mth.m_14177_(msg.yaw - currentYaw);
				float newPitch = living.m_146909_() + Mth.m_14177_(msg.pitch - living.m_146909_());

				living.m_146922_(newYaw);
				living.m_5616_(newYaw);
				// Pitch is clamped to just inside ±90 degrees.
				living.m_146926_(Mth.m_14036_(newPitch, -89.9F, 89.9F));

				boolean isFlyingMob = isFlying(living);

				if (isFlyingMob) {
					double flySpeed = getFlyingSpeed(living);
					// Entities without a usable flying-speed value fly at their movement speed.
					if (flySpeed <= 0) flySpeed = living.m_21133_(Attributes.f_22279_);

					float yawRad = living.m_146908_() * 0.017453292F;
					// Input is normalised by its length so diagonals are not faster: forward 1 and
					// side 1 give imp ≈ 1.414 and nf = ns ≈ 0.707, which keeps the total
					// horizontal speed at flySpeed.
					float imp = Mth.m_14116_(msg.forward * msg.forward + msg.side * msg.side);
					double dx = 0, dz = 0;
					if (imp > 0) {
						double nf = msg.forward / imp;
						double ns = msg.side / imp;
						// Yaw is in radians here; at yaw 0, forward input gives dx 0 and dz =
						// flySpeed (+z), and at yaw 90 it moves along −x.
						dx = (-Mth.m_14031_(yawRad) * nf + Mth.m_14089_(yawRad) * ns) * flySpeed;
						dz = (Mth.m_14089_(yawRad) * nf + Mth.m_14031_(yawRad) * ns) * flySpeed;
					}

					// Holding jump rises at half the fly speed, and otherwise the entity sinks at
					// a quarter of it: a speed of 0.4 gives +0.2 or −0.1.
					double dy = msg.jump ? flySpeed * 0.5 : -flySpeed * 0.25;
					living.m_20334_(dx, dy, dz);
				} else {
					// Walking entities use the same direction math, dividing by imp at the end,
					// but keep their existing vertical velocity so gravity still applies.
					float speed = (float) living.m_21133_(Attributes.f_22279_);
					float yawRad = living.m_146908_() * 0.017453292F;
					float imp = Mth.m_14116_(msg.forward * msg.forward + msg.side * msg.side);
					double dx = 0, dz = 0;
					if (imp > 0) {
						dx = (-Mth.m_14031_(yawRad) * msg.forward + Mth.m_14089_(yawRad) * msg.side) * speed / imp;
						dz = (Mth.m_14089_(yawRad) * msg.forward + Mth.m_14031_(yawRad) * msg.side) * speed / imp;
					}

					Vec3 motionVec = living.m_20184_();
					double y = motionVec.f_82480_;
					// A jump only starts on the ground, with 0.42 upward plus 0.1 per Jump Boost
					// level, so amplifier 1 gives 0.62.
					if (msg.jump && living.m_20096_()) {
						y = 0.42;
						if (living.m_21023_(MobEffects.f_19603_)) {
							y += 0.1 * (living.m_21124_(MobEffects.f_19603_).m_19564_() + 1);
						}
					}

					living.m_20334_(dx, y, dz);
				}

				// f_19812_ is set after each accepted update so the new velocity is marked as an
				// impulse.
				living.f_19812_ = true;
			});
			ctx.get().setPacketHandled(true);
		}
	}

	public static class EndControlPacket {
		public static void encode(EndControlPacket msg, FriendlyByteBuf buf) {}
		public static EndControlPacket decode(FriendlyByteBuf buf) {
			return new EndControlPacket();
		}
		/**
		 * Carries no data; removing the sender's entry makes later ControlSyncPackets from that
		 * player be ignored until execute runs again.
		 */
		public static void handle(EndControlPacket msg, Supplier<NetworkEvent.Context> ctx) {
			ctx.get().enqueueWork(() -> {
				ServerPlayer player = ctx.get().getSender();
				if (player != null) activeControls.remove(player.m_20148_());
			});
			ctx.get().setPacketHandled(true);
		}
	}

	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class ClientControlHandler {
		/**
		 * -1 means no target.
		 */
		private static int activeTargetId = -1;
		/**
		 * Ticks of control left; startControl sets 5 and each controlling tick uses one.
		 */
		private static int duration = 0;
		/**
		 * Records whether the camera may still need restoring after control ends.
		 */
		private static boolean wasControlling = false;

		public static boolean isControlling() {
			return duration > 0;
		}

		@SubscribeEvent
		public static void onRenderHand(RenderHandEvent event) {
			// The first-person hand is hidden while the camera views from the target, unless
			// DISABLE_FREE_CAMERA_INTERFERENCE is set.
			if (isControlling() && !DISABLE_FREE_CAMERA_INTERFERENCE) {
				event.setCanceled(true);
			}
		}

		public static void startControl(int id) {
			activeTargetId = id;
			// A repeated CameraSyncPacket resets the window to five ticks rather than adding to
			// it.
			duration = 5;
			wasControlling = true;
		}

		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// Runs once per tick, in the END phase.
			if (event.phase != TickEvent.Phase.END) return;

			Minecraft mc = Minecraft.m_91087_();
			// With no local player or level, the camera is restored once and nothing else happens.
			if (mc.f_91074_ == null || mc.f_91073_ == null) {
				if (wasControlling) {
					resetCamera(mc);
					wasControlling = false;
				}
				return;
			}

			// Once the window is over, the camera goes back to the player if it is still
			// elsewhere, and the state is cleared.
			if (duration <= 0) {
				// 如果之前在控制且摄像机还绑定在实体上，确保重置
				if (wasControlling && mc.f_91075_ != mc.f_91074_) {
					resetCamera(mc);
					wasControlling = false;
				}
				activeTargetId = -1;
				duration = 0;
				return;
			}

			Entity target = mc.f_91073_.m_6815_(activeTargetId);
			// The target is looked up by id in the client level; if it is gone or dead, control
			// ends at once and the server is told, so it drops its record too.
			if (target == null || !target.m_6084_()) {
				// 目标不存在或已死亡，结束控制并通知服务端
				duration = 0;
				resetCamera(mc);
				activeTargetId = -1;
				wasControlling = false;
				CHANNEL.sendToServer(new EndControlPacket());
				return;
			}

			// 将摄像机切换到目标
			if (!DISABLE_FREE_CAMERA_INTERFERENCE) {
				// The camera is switched only when it is not already on the target.
				if (mc.f_91075_ != target) {
					mc.m_91118_(target);
				}
			}

			// 客户端预测：与服务端相同的控制逻辑，然后发送
			// 采样输入
			float yaw = mc.f_91074_.m_146908_();
			float pitch = mc.f_91074_.m_146909_();
			// Look angles come from the local player, and forward, side and jump from its movement
			// input, so the player's own controls drive the target.
			float forward = mc.f_91074_.f_108618_.f_108567_;
			float side = mc.f_91074_.f_108618_.f_108566_;
			boolean jump = mc.f_91074_.f_108618_.f_108572_;

			// Repeats the server's movement math on the client copy so the target moves without
			// waiting for the server; both copies must use the same formulas.
			if (target instanceof LivingEntity living) {
				// 本地预测应用
				float currentYaw = living.m_146908_();
				float newYaw = currentYaw + Mth.m_14177_(yaw - currentYaw);
				float newPitch = living.m_146909_() + Mth.m_14177_(pitch - living.m_146909_());

				living.m_146922_(newYaw);
				living.m_5616_(newYaw);
				living.m_146926_(Mth.m_14036_(newPitch, -89.9F, 89.9F));

				boolean isFlyingMob = isFlying(living);

				if (isFlyingMob) {
					double flySpeed = getFlyingSpeed(living);
					if (flySpeed <= 0) flySpeed = living.m_21133_(Attributes.f_22279_);

					float yawRad = living.m_146908_() * 0.017453292F;
					float imp = Mth.m_14116_(forward * forward + side * side);
					double dx = 0, dz = 0;
					if (imp > 0) {
						double nf = forward / imp;
						double ns = side / imp;
						dx = (-Mth.m_14031_(yawRad) * nf + Mth.m_14089_(yawRad) * ns) * flySpeed;
						dz = (Mth.m_14089_(yawRad) * nf + Mth.m_14031_(yawRad) * ns) * flySpeed;
					}

					double dy = jump ? flySpeed * 0.5 : -flySpeed * 0.25;
					living.m_20334_(dx, dy, dz);
				} else {
					float speed = (float) living.m_21133_(Attributes.f_22279_);
					float yawRad = living.m_146908_() * 0.017453292F;
					float imp = Mth.m_14116_(forward * forward + side * side);
					double dx = 0, dz = 0;
					if (imp > 0) {
						dx = (-Mth.m_14031_(yawRad) * forward + Mth.m_14089_(yawRad) * side) * speed / imp;
						dz = (Mth.m_14089_(yawRad) * forward + Mth.m_14031_(yawRad) * side) * speed / imp;
					}

					Vec3 motionVec = living.m_20184_();
					double y = motionVec.f_82480_;
					if (jump && living.m_20096_()) {
						y = 0.42;
						if (living.m_21023_(MobEffects.f_19603_)) {
							y += 0.1 * (living.m_21124_(MobEffects.f_19603_).m_19564_() + 1);
						}
					}

					living.m_20334_(dx, y, dz);
				}
			}

			// 发送到服务端
			CHANNEL.sendToServer(new ControlSyncPacket(activeTargetId, yaw, pitch, forward, side, jump));

			// The packet is sent before counting down, so a window of 5 sends five
			// ControlSyncPackets; the fifth tick also sends EndControlPacket, and the next tick
			// restores the camera.
			duration--;
			if (duration <= 0) {
				CHANNEL.sendToServer(new EndControlPacket());
			}
		}

		private static void resetCamera(Minecraft mc) {
			// Does nothing when the camera already shows the player.
			if (mc.f_91074_ != null && mc.f_91075_ != mc.f_91074_) {
				mc.m_91118_(mc.f_91074_);
			}
		}
	}
}
