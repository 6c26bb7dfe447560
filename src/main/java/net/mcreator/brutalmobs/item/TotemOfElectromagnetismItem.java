/*
 * Uncommon item that hands its holder's position, the holder and the stack to
 * TotemOfElectromagnetismBehaveProcedure on every m_6883_ call.
 */
package net.mcreator.brutalmobs.item;

import net.mcreator.brutalmobs.procedures.TotemOfElectromagnetismBehaveProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class TotemOfElectromagnetismItem extends Item {
	public TotemOfElectromagnetismItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON));
	}

	@Override
	public int m_6473_() {
		// A fixed 20, the same for every stack.
		return 20;
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// Unlike EerieShadeItem there is no m_46467_() throttle, so the procedure runs on each
		// call.
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		TotemOfElectromagnetismBehaveProcedure.execute(world, x, y, z, entity, itemstack);
	}
}
