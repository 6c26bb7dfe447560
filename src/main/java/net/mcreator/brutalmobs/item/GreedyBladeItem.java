package net.mcreator.brutalmobs.item;

import java.util.List;

import net.mcreator.brutalmobs.procedures.GreedyBladeOnTicksProcedure;
import net.mcreator.brutalmobs.procedures.GreedyBladeShowKillsProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

/**
 * Sword that levels up from the kills it makes in the main hand (DeathByGreedyBladeProcedure); it is
 * damageable, because from level 7 that handler marks it "Unbreakable".
 */
public class GreedyBladeItem extends SwordItem {
	public GreedyBladeItem() {
		// The 3 and -2.4f passed after this tier are SwordItem's attack damage and attack speed
		// modifiers, added on top of the tier's values.
		super(new Tier() {
			public int m_6609_() {
				return 1000;
			}

			public float m_6624_() {
				return 4f;
			}

			public float m_6631_() {
				return 3f;
			}

			public int m_6604_() {
				return 1;
			}

			public int m_6601_() {
				return 10;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_43929_();
			}
		}, 3, -2.4f, new Item.Properties());
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// The procedure joins its lines with "\n"; each becomes its own tooltip line.
		for (String line : GreedyBladeShowKillsProcedure.execute(itemstack).split("\n"))
			list.add(Component.m_237113_(line));
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// Only the stack is passed, so the tick procedure cannot depend on who holds the blade or
		// in which slot.
		GreedyBladeOnTicksProcedure.execute(itemstack);
	}
}
