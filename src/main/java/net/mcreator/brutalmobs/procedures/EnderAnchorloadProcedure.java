/*
 * Teleports the entity back to coordinates saved on the item stack, but only when the stack's
 * "Saved" flag is set and its "Where" string equals the current level's key as text. After the
 * jump it plays a teleport sound at the destination and spawns particles through a command. It
 * then puts the item on cooldown, clears "Saved" so a position must be stored again, and wears the
 * stack by one point.
 */
package net.mcreator.brutalmobs.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraftforge.registries.ForgeRegistries;

public class EnderAnchorloadProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// The key falls back to a fixed Level constant when the accessor is neither a Level nor a
		// WorldGenLevel, so a key saved in another dimension does not match and nothing happens.
		if ((("" + (world instanceof Level _lvl ? _lvl.m_46472_() : world instanceof WorldGenLevel _wgl ? _wgl.m_6018_().m_46472_() : Level.f_46428_)).equals(itemstack
				.m_41784_().m_128461_("Where"))) && (itemstack.m_41784_().m_128471_("Saved"))) {
			{
				Entity _ent = entity;
				// Commands run only on the logical server with a server present; otherwise the
				// teleport is skipped while the later steps still run.
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					// The source stack acts as the entity itself at permission level 4, so "@s" in
					// the command resolves to that entity.
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4, _ent.m_7755_().getString(),
									_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							("tp @s " + (itemstack.m_41784_().m_128459_("Xsave")) + " " + (itemstack.m_41784_().m_128459_("Ysave")) + " " + (itemstack.m_41784_().m_128459_("Zsave"))));
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// Played at the saved point rather than the old position, so the sound comes
					// from where the entity lands.
					_level.m_5594_(null, BlockPos.m_274561_(itemstack.m_41784_().m_128459_("Xsave"), itemstack.m_41784_().m_128459_("Ysave"), itemstack.m_41784_().m_128459_("Zsave")),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.PLAYERS, 1, 1);
				} else {
					_level.m_7785_(itemstack.m_41784_().m_128459_("Xsave"), itemstack.m_41784_().m_128459_("Ysave"), itemstack.m_41784_().m_128459_("Zsave"),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.PLAYERS, 1, 1, false);
				}
			}
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4, _ent.m_7755_().getString(),
									_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"particle dust 0.81 0.46 1 1 ~ ~1 ~ 0.2 0.5 0.2 1 2048");
				}
			}
			// Only players get the 600-tick cooldown on this item type.
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(), 600);
			itemstack.m_41784_().m_128379_("Saved", (false));
			{
				ItemStack _ist = itemstack;
				// When one more point of damage breaks the stack, one item is removed and the
				// damage is reset to 0, so a stack of several loses one and keeps working.
				if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
					_ist.m_41774_(1);
					_ist.m_41721_(0);
				}
			}
		}
	}
}
