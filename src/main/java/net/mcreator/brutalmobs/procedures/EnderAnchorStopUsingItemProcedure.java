/*
 * When the stack's Where text matches the current level and Saved is set, the same checks the line
 * procedure uses, a Player's m_36335_ gets m_41524_ with this item and 60. Other entities, unsaved
 * stacks and stacks saved in another level are left alone.
 */
package net.mcreator.brutalmobs.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.WorldGenLevel;

public class EnderAnchorStopUsingItemProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null) {
			return;
		}
		if (("" + (world instanceof Level _lvl ? _lvl.m_46472_() : world instanceof WorldGenLevel _wgl ? _wgl.m_6018_().m_46472_() : Level.f_46428_)).equals(itemstack.m_41784_().m_128461_("Where")) && itemstack.m_41784_().m_128471_("Saved")) {
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_((itemstack).m_41720_(), 60);
		}
	}
}
