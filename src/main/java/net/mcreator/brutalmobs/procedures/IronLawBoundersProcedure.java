/*
 * Applies one iron law to an entity each time it is called. It uses the four corner points in the
 * stack's tag to decide whether the entity stands inside the area, and if so it evaluates the
 * law's conditions and calls IronLawPunishProcedure. Flags in the entity's persistent data, keyed
 * by the stack's IronLawID, remember whether the hint was shown and whether condition 1 already
 * held. Because of them, hints and condition-1 punishments fire on entering the area or on a
 * change of state rather than on every call. Leaving the area sends a message once and clears the
 * flags.
 */
package net.mcreator.brutalmobs.procedures;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class IronLawBoundersProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double NextPz = 0;
		double NextPx = 0;
		double Pz = 0;
		double Px = 0;
		String Con1 = "";
		String Con2 = "";
		String IronLawIDSlot = "";
		boolean NotCon1 = false;
		boolean con1Result = false;
		boolean ConsAnd = false;
		ListTag _the_list = new net.minecraft.nbt.ListTag();
		ItemStack _itemTag = itemstack;
		CompoundTag _tag = _itemTag.m_41784_();
		CompoundTag CheckData = entity.getPersistentData();
		double Count = 0;
		// ray-casting test whether the entity lies inside the four stored corner points
		for (int index0 = 0; index0 < 4; index0++) {
			Px = _tag.m_128459_("PointsX" + (index0 + 1));
			Pz = _tag.m_128459_("PointsZ" + (index0 + 1));
			if (index0 + 1 == 4) {
				NextPx = (_tag.m_128459_("PointsX1"));
				NextPz = (_tag.m_128459_("PointsZ1"));
			} else {
				NextPx = (_tag.m_128459_("PointsX" + (index0 + 2)));
				NextPz = (_tag.m_128459_("PointsZ" + (index0 + 2)));
			}
			// An edge counts when it straddles the entity's z, and the crossing x is interpolated
			// along the edge. Example: for the square (0,0),(10,0),(10,10),(0,10) and an entity at
			// (5,5), edge 2 crosses at x=10 (5<10, so it is counted) and edge 4 crosses at x=0
			// (not counted). Count is then 1, which is odd, so the entity is inside.
			if (Pz > entity.m_20189_() != NextPz > entity.m_20189_()) {
				if (NextPz == Pz) {
					Count += 1;
				} else if (entity.m_20185_() < Px + (entity.m_20189_() - Pz) * (NextPx - Px) / (NextPz - Pz)) {
					Count += 1;
				}
			}
		}
		IronLawIDSlot = _itemTag.m_41784_().m_128461_("IronLawID");
		if ((Count % 2) == 1) {
			Con1 = _tag.m_128461_("IronCon1");
			Con2 = _tag.m_128461_("IronCon2");
			NotCon1 = _tag.m_128471_("IronNotCon1");
			ConsAnd = _tag.m_128471_("IronLogicAnd");
			// A negated law flips the condition's result. When condition 1 is 'none' the check
			// gives false, and IronLawCommandSetProcedure never stores the negation for 'none'.
			con1Result = NotCon1 ^ IronLawCondition1CheckProcedure.execute(entity, Con1);
			if (!CheckData.m_128471_("IronLawHinted_" + IronLawIDSlot)) {
				CheckData.m_128379_("IronLawHinted_" + IronLawIDSlot, true);
				String HintText = "§a" + Component.m_237115_("item." + "brutalmobs" + "." + "iron_law_scepter" + ".ifnot." + NotCon1).getString();
				if (!Con1.equals("none")) {
					HintText += " §c" + Component.m_237115_("item." + "brutalmobs" + "." + "iron_law_scepter" + ".condition1." + Con1).getString();
				}
				if (!(Con2.equals("none") || Con1.equals("none"))) {
					if (ConsAnd) {
						HintText += " §a" + Component.m_237115_("item." + "brutalmobs" + "." + "iron_law_scepter" + ".logic." + "and").getString();
					} else {
						HintText += " §a" + Component.m_237115_("item." + "brutalmobs" + "." + "iron_law_scepter" + ".logic." + "or").getString();
					}
				}
				if (!Con2.equals("none")) {
					HintText += " §9" + Component.m_237115_("item." + "brutalmobs" + "." + "iron_law_scepter" + ".condition2." + Con2).getString();
				}
				if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
					_player.m_5661_(Component.m_237113_(Component.m_237115_("item." + "brutalmobs" + "." + "iron_law_scepter" + ".entered").getString() + itemstack.m_41611_().getString() + " : " + HintText + " §a"
							+ Component.m_237115_("item." + "brutalmobs" + "." + "iron_law_scepter" + ".then").getString() + " §d"
							+ Component.m_237115_("item." + "brutalmobs" + "." + "iron_law_scepter" + ".consequence." + _tag.m_128461_("IronConsequesce")).getString()), false);
			}
			_the_list = entity.getPersistentData().m_128437_("IronLawCon2Did", 8);
			// Condition 2 holds when its name has been recorded in IronLawCon2Did. Under AND it
			// also needs condition 1; under OR it punishes on its own.
			if (_the_list.contains(net.minecraft.nbt.StringTag.m_129297_(Con2))) {
				if (ConsAnd) {
					if (con1Result) {
						IronLawPunishProcedure.execute(world, x, y, z, entity, itemstack);
					}
				} else {
					IronLawPunishProcedure.execute(world, x, y, z, entity, itemstack);
				}
			}
			// Under OR, condition 1 punishes only when it was false on the previous call. This
			// reads the flag before the update below; in the reverse order the flag would already
			// be true here, and the punishment would never fire. Both this branch and the one
			// above can punish in the same call.
			if (!(ConsAnd == true || CheckData.m_128471_("IronLawCon1Happened_" + IronLawIDSlot))) {
				if (con1Result) {
					IronLawPunishProcedure.execute(world, x, y, z, entity, itemstack);
				}
			}
			if (con1Result) {
				if (!CheckData.m_128471_("IronLawCon1Happened_" + IronLawIDSlot)) {
					CheckData.m_128379_("IronLawCon1Happened_" + IronLawIDSlot, true);
				}
			} else {
				CheckData.m_128379_("IronLawCon1Happened_" + IronLawIDSlot, false);
			}
		} else {
			if (CheckData.m_128471_("IronLawHinted_" + IronLawIDSlot)) {
				if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
					_player.m_5661_(Component.m_237113_(Component.m_237115_("item." + "brutalmobs" + "." + "iron_law_scepter" + ".left").getString() + itemstack.m_41611_().getString()), false);
				CheckData.m_128379_("IronLawHinted_" + IronLawIDSlot, false);
			}
			// Because the flag is reset here, re-entering the area with condition 1 already true
			// punishes again under OR.
			CheckData.m_128379_("IronLawCon1Happened_" + IronLawIDSlot, false);
		}
	}
}
