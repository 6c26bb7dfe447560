package net.mcreator.brutalmobs.item;

import net.mcreator.brutalmobs.procedures.StrawboundTotemDetectingProcedure;
import net.mcreator.brutalmobs.procedures.StrawboundTotemLockProcedure;
import net.mcreator.brutalmobs.procedures.StrawboundTotemSaeOrNotProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

/**
 * Unstackable totem bound to one entity ("SavedUUID"); held at death it trades places and health
 * with that entity (UseStrawboundTotemProcedure). Hitting a player, villager or animal with it binds
 * it: a right-click would not reach villagers, whose own interaction takes the click.
 */
public class StrawboundTotemItem extends Item {
	public StrawboundTotemItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// Binding runs after the default hit handling and leaves its result unchanged. The struck
		// entity is bound, not the one holding the totem.
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		StrawboundTotemLockProcedure.execute(entity, itemstack);
		return retval;
	}

	@Override
	public boolean m_5812_(ItemStack itemstack) {
		// The glint follows whether an entity is saved on this totem.
		return StrawboundTotemSaeOrNotProcedure.execute(itemstack);
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// Detection runs for the totem in any slot, not only in the hands.
		StrawboundTotemDetectingProcedure.execute(world, entity, itemstack);
	}
}
