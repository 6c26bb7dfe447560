package net.mcreator.brutalmobs.item;

import net.mcreator.brutalmobs.procedures.PhototacticImpalerSummonProcedure;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;

/**
 * Placed like a spawn item: using it on a block summons a tamed phototactic impaler there and uses
 * up one item.
 */
public class PhototacticImpalerItemItem extends Item {
	public PhototacticImpalerItemItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		super.m_6225_(context);
		ItemStack itemstack = context.m_43722_();
		// The count is read before the call so a shrink can be seen afterwards. For example, 5
		// before and 4 after gives SUCCESS, and 5 and 5 gives PASS.
		int count = itemstack.m_41613_();
		PhototacticImpalerSummonProcedure.execute(context.m_43725_(), context.m_8083_().m_123341_(), context.m_8083_().m_123342_(), context.m_8083_().m_123343_(),
				context.m_43719_(), context.m_43723_(), itemstack);
		// The procedure shrinks the stack only when it found a place to summon.
		return itemstack.m_41613_() < count ? InteractionResult.SUCCESS : InteractionResult.PASS;
	}
}
