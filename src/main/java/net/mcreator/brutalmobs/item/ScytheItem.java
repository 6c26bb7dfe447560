package net.mcreator.brutalmobs.item;

import net.mcreator.brutalmobs.procedures.ScytheBehavesProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

/**
 * Scythe whose swing fires its light rays, paid with Brutal Souls and durability. Swings are not
 * gated by item cooldowns, so "SweepCooldown" (set to 10 by a shot, a shot needs 5 or less) gates
 * them and counts down here once per tick.
 */
public class ScytheItem extends SwordItem {
	public ScytheItem() {
		super(new Tier() {
			public int m_6609_() {
				return 500;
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
		}, 3, -2.8f, new Item.Properties());
	}

	@Override
	public boolean onEntitySwing(ItemStack itemstack, LivingEntity entity) {
		boolean retval = super.onEntitySwing(itemstack, entity);
		// The swing's own result is kept; the procedure only adds the rays and their cost.
		ScytheBehavesProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, itemstack);
		return retval;
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// The counter only decreases while above zero, so it settles at 0. A shot's 10 drops to
		// the firing limit of 5 after five ticks.
		if (itemstack.m_41784_().m_128459_("SweepCooldown") > 0)
			itemstack.m_41784_().m_128347_("SweepCooldown", itemstack.m_41784_().m_128459_("SweepCooldown") - 1);
	}
}
