package net.mcreator.brutalmobs.item;

import net.mcreator.brutalmobs.procedures.ShineScytheBlueDamageProcedure;
import net.mcreator.brutalmobs.procedures.ShineScytheInInventoryProcedure;
import net.mcreator.brutalmobs.procedures.ShineScytheRightClickProcedure;
import net.mcreator.brutalmobs.procedures.YinfrontloopsProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

/**
 * Unstackable, since each scythe keeps its own "BlueAttack" and "RedAttack" state. Use arms the blue
 * attack (a beam from the eyes while the scythe stays in hand) or, sneaking, calls down the fire attack.
 */
public class ShineScytheItem extends Item {
	public ShineScytheItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		ItemStack itemstack = ar.m_19095_();
		ShineScytheRightClickProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, itemstack);
		return ar;
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// The inventory procedure runs first, so any change it makes to "BlueAttack" is seen by
		// the check below in the same tick.
		ShineScytheInInventoryProcedure.execute(entity, itemstack);
		// Armed and still in a hand: the blue beam fires each tick, as the brutal blaze's does.
		if (itemstack.m_41784_().m_128471_("BlueAttack"))
			fireBlueBeam(world, entity);
	}

	/** Steps along the look from the eyes until a block that does not break at once, or 32 blocks; the stop point is the last. */
	private static void fireBlueBeam(Level world, Entity entity) {
		// Steps run 1, 1.8, 2.6 and so on. The first step at or past 32 is 32.2, after 39
		// increments, so one tick makes at most 40 damage calls.
		for (double step = 1;; step += 0.8) {
			// Height comes from YinfrontloopsProcedure, not from the look vector's vertical part;
			// x and z follow the look directly.
			double x = entity.m_20185_() + entity.m_20154_().f_82479_ * step, y = YinfrontloopsProcedure.execute(world, entity.m_20186_(), entity, step),
					z = entity.m_20189_() + entity.m_20154_().f_82481_ * step;
			BlockPos pos = BlockPos.m_274561_(x, y, z);
			boolean last = step >= 32 || world.m_8055_(pos).m_60800_(world, pos) != 0;
			// Every sampled point is damaged; only the stop point is flagged as last, so the
			// procedure can treat it apart.
			ShineScytheBlueDamageProcedure.execute(world, x, y, z, entity, last);
			if (last)
				return;
		}
	}
}
