package net.mcreator.brutalmobs.item;

import net.mcreator.brutalmobs.procedures.LightDevourerBehavesProcedure;
import net.mcreator.brutalmobs.procedures.LightDevourerRMBProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

/**
 * Shadow weapon with three skills. Its durability is the energy meter: the skill-2 ray spends 150
 * on a hit, so the maximum must be at least that; light refills it.
 */
public class LightDevourerItem extends Item {
	public LightDevourerItem() {
		// 300 holds exactly two skill-2 hits at 150 each before light must refill it.
		super(new Item.Properties().m_41503_(300).m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		ItemStack itemstack = ar.m_19095_();
		// Unlike the other use handlers, the procedure's result replaces the default one, while
		// the same stack goes back to the caller.
		return new InteractionResultHolder<>(LightDevourerRMBProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, itemstack), itemstack);
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// Runs in every slot: the procedure itself ends a running skill once the item leaves the hands.
		LightDevourerBehavesProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, itemstack);
	}
}
