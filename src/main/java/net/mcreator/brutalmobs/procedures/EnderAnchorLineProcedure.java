/*
 * Draws a guide from the user toward the point stored on the stack by the save procedure. It acts
 * only when the tag has Saved set and its Where text equals the current level's m_46472_ text.
 * Where world.m_5776_ is true, it spawns a particle moving toward Xsave, Ysave, Zsave with its
 * speed capped per axis, plus a marker particle at the saved point. While the entity's m_21211_
 * stack holds this item, the other side also runs a dust particle command. Finally m_21195_ is
 * called with f_19620_ for any living entity, saved or not.
 */
package net.mcreator.brutalmobs.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.WorldGenLevel;

public class EnderAnchorLineProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null) {
			return;
		}
		double Xgo = 0;
		double Ygo = 0;
		double Zgo = 0;
		if (itemstack.m_41784_().m_128471_("Saved") && ("" + (world instanceof Level _lvl ? _lvl.m_46472_() : world instanceof WorldGenLevel _wgl ? _wgl.m_6018_().m_46472_() : Level.f_46428_)).equals(itemstack.m_41784_().m_128461_("Where"))) {
			if ((world.m_5776_())) {
				// Speed is 9% of the offset from one block above the given y to the saved point;
				// e.g. a target 20 blocks along x gives Xgo 1.8, which the cap below cuts to 1.5.
				Xgo = (itemstack.m_41784_().m_128459_("Xsave") - (x)) * 0.09;
				Ygo = (itemstack.m_41784_().m_128459_("Ysave") - (y + 1)) * 0.09;
				Zgo = (itemstack.m_41784_().m_128459_("Zsave") - (z)) * 0.09;
				// Each axis is clamped to ±1.5 in turn, dividing the other two by the same factor
				// so direction is kept; e.g. Xgo 3 and Ygo 1 become 1.5 and 0.5. Later clamps only
				// ever shrink values set by earlier ones.
				if (Xgo > 1.5) {
					Ygo = Ygo / (Xgo / 1.5);
					Zgo = Zgo / (Xgo / 1.5);
					Xgo = 1.5;
				} else if (Xgo < -1.5) {
					Ygo = Ygo / (Xgo / -1.5);
					Zgo = Zgo / (Xgo / -1.5);
					Xgo = -1.5;
				}
				if (Ygo > 1.5) {
					Xgo = Xgo / (Ygo / 1.5);
					Zgo = Zgo / (Ygo / 1.5);
					Ygo = 1.5;
				} else if (Ygo < -1.5) {
					Xgo = Xgo / (Ygo / -1.5);
					Zgo = Zgo / (Ygo / -1.5);
					Ygo = -1.5;
				}
				if (Zgo > 1.5) {
					Xgo = Xgo / (Zgo / 1.5);
					Ygo = Ygo / (Zgo / 1.5);
					Zgo = 1.5;
				} else if (Zgo < -1.5) {
					Xgo = Xgo / (Zgo / -1.5);
					Ygo = Ygo / (Zgo / -1.5);
					Zgo = -1.5;
				}
				world.m_7106_(ParticleTypes.f_123810_, (x), (y + 1), (z), Xgo, Ygo, Zgo);
				world.m_7106_(ParticleTypes.f_123760_, (itemstack.m_41784_().m_128459_("Xsave")), (itemstack.m_41784_().m_128459_("Ysave")), (itemstack.m_41784_().m_128459_("Zsave")), 0, 0.3, 0);
			}
			// Items are compared, not stacks, so any stack of the same item in m_21211_ passes.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21211_() : ItemStack.f_41583_).m_41720_() == itemstack.m_41720_()) {
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					// The command runs through m_230957_ with a CommandSourceStack built from the
					// entity at permission level 4, and only where m_5776_ is false and m_20194_
					// is present.
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), "particle dust 0.81 0.46 1 1 ~ ~ ~ 0.3 0 0.3 0 16");
				}
			}
		}
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MobEffects.f_19620_);
	}
}
