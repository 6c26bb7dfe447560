/*
 * Returns true only when the stack's "Saved" flag is set and its stored "Where" string equals the
 * current level's key as text, the same test EnderAnchorloadProcedure applies before teleporting.
 */
package net.mcreator.brutalmobs.procedures;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.WorldGenLevel;

public class EnderArchorIfSavedYesProcedure {
	public static boolean execute(LevelAccessor world, ItemStack itemstack) {
		if (((itemstack.m_41784_().m_128471_("Saved")) && (("" + (world instanceof Level _lvl ? _lvl.m_46472_() : world instanceof WorldGenLevel _wgl ? _wgl.m_6018_().m_46472_() : Level.f_46428_))
				.equals(itemstack.m_41784_().m_128461_("Where"))))) {
			return true;
		}
		return false;
	}
}
