/*
 * Moves the attacker to a random open spot near a given point, but only when the
 * BrutalEnderManEntity is off its teleport cooldown. execute reads the entity's synced cooldown
 * value and returns if it is above zero. Otherwise it stores the passed cooldown and samples
 * random block positions until one has two air blocks above a block that can occlude. On success
 * it moves sourceentity there, plays the teleport sound and runs a particle command. The cooldown
 * is stored before the search, so it is used up even when no spot is found.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.entity.BrutalEnderManEntity;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class BrutalEndermanTeleportProcedure {
	/**
	 * The cooldown is read from and written to entity, while sourceentity is the one that gets
	 * moved.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity, double cooldown) {
		if (entity == null || sourceentity == null)
			return;
		double ReadyY = 0;
		double ReadyZ = 0;
		double ReadyX = 0;
		double attempts = 0;
		// An entity that is not a BrutalEnderManEntity reads as 0 here, so it is never held back
		// by a cooldown.
		if ((entity instanceof BrutalEnderManEntity _datEntI
				? _datEntI.m_20088_().m_135370_(BrutalEnderManEntity.DATA_teleportplayercooldown)
				: 0) > 0)
			return;
		if (entity instanceof BrutalEnderManEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(BrutalEnderManEntity.DATA_teleportplayercooldown, (int) (cooldown));
		// Mth.m_216271_ picks an integer from an inclusive range, so X and Z span 33 values and Y
		// spans 9. The (int) casts truncate toward zero: for example, x = 10.7 gives a range of -5
		// to 26.
		ReadyX = Mth.m_216271_(RandomSource.m_216327_(), (int) (x - 16), (int) (x + 16));
		ReadyY = Mth.m_216271_(RandomSource.m_216327_(), (int) (y - 4), (int) (y + 4));
		ReadyZ = Mth.m_216271_(RandomSource.m_216327_(), (int) (z - 16), (int) (z + 16));
		while (true) {
			// The spot and the block above it must both be air. Since ReadyY is a whole number,
			// BlockPos.m_274561_ floors ReadyY - 0.5 to ReadyY - 1, so the third test checks the
			// block underneath, which must report m_60815_ true.
			if (((world.m_8055_(BlockPos.m_274561_(ReadyX, ReadyY + 1, ReadyZ))).m_60734_() == Blocks.f_50016_
					&& (world.m_8055_(BlockPos.m_274561_(ReadyX, ReadyY, ReadyZ))).m_60734_() == Blocks.f_50016_ && (world.m_8055_(BlockPos.m_274561_(ReadyX, ReadyY - 0.5, ReadyZ))).m_60815_())) {
				{
					Entity _ent = sourceentity;
					_ent.m_6021_((ReadyX), (ReadyY), (ReadyZ));
					if (_ent instanceof ServerPlayer _serverPlayer) {
						// Server players also have the new position sent through their connection
						// so their client learns of the move.
						_serverPlayer.f_8906_.m_9774_((ReadyX), (ReadyY), (ReadyZ), _ent.m_146908_(), _ent.m_146909_());
					}
				}
				// The teleport sound plays at the destination: it is broadcast from the server, or
				// played locally on a client level.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(ReadyX, ReadyY, ReadyZ), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(ReadyX, ReadyY, ReadyZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
				if (world instanceof ServerLevel _level) {
					// Runs a particle command from the destination with permission level 4 and its
					// output suppressed, drawing 2048 dust particles centred one block up.
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3((ReadyX), (ReadyY), (ReadyZ)), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"particle dust 0.81 0.46 1 1 ~ ~1 ~ 0.2 0.5 0.2 1 2048");
				}
				break;
			}
			ReadyX = Mth.m_216271_(RandomSource.m_216327_(), (int) (x - 16), (int) (x + 16));
			ReadyY = Mth.m_216271_(RandomSource.m_216327_(), (int) (y - 4), (int) (y + 4));
			ReadyZ = Mth.m_216271_(RandomSource.m_216327_(), (int) (z - 16), (int) (z + 16));
			// The first sample plus 100 replacements are tested, so at most 101 positions are
			// tried before the loop gives up without moving anyone.
			attempts = attempts + 1;
			if (attempts > 100) {
				break;
			}
		}
	}
}
