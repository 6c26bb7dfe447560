package net.mcreator.brutalmobs.item;

import net.mcreator.brutalmobs.procedures.TreatementToolTreatmentShockProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

/**
 * Single-use shock: use sweeps a 60-degree cone in front of the user, uses up one tool and gives
 * back its remains.
 */
public class TreatmentToolItem extends Item {
	public TreatmentToolItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The stack comes from the default use result and is also what gets returned, so whatever
		// the procedure takes from it is what the hand keeps.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		ItemStack itemstack = ar.m_19095_();
		// Runs on every use, whatever the default use result was.
		TreatementToolTreatmentShockProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, itemstack);
		return ar;
	}
}
