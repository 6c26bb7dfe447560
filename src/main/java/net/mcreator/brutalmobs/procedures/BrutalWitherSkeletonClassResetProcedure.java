/*
 * Reapplies a Brutal Wither Skeleton's loadout from its DATA_Classes value. It picks a texture and
 * the base max health, armor and attack damage for that class. It then clears the attack target,
 * refills health to the new maximum, restarts the weakness timer and clears the skill flags. The
 * RightClick and Summoning procedures call it.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.entity.BrutalWitherSkeletonEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class BrutalWitherSkeletonClassResetProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double classfornow = 0;
		// Any entity that is not a BrutalWitherSkeletonEntity reads as class 0 and takes the
		// captain branch below; the texture call is skipped for it, but the attribute values still
		// apply where the attributes exist.
		classfornow = entity instanceof BrutalWitherSkeletonEntity _datEntI
				? _datEntI.m_20088_().m_135370_(BrutalWitherSkeletonEntity.DATA_Classes)
				: 0;
		if (classfornow == 0) {
			if (entity instanceof BrutalWitherSkeletonEntity animatable)
				animatable.setTexture("brutalwitherskeletoncaptain");
			if (entity instanceof LivingEntity _livEnt39 && _livEnt39.m_21204_().m_22171_(Attributes.f_22276_))
				_livEnt39.m_21051_(Attributes.f_22276_).m_22100_(30);
			if (entity instanceof LivingEntity _livEnt42 && _livEnt42.m_21204_().m_22171_(Attributes.f_22284_))
				_livEnt42.m_21051_(Attributes.f_22284_).m_22100_(15);
			if (entity instanceof LivingEntity _livEnt45 && _livEnt45.m_21204_().m_22171_(Attributes.f_22281_))
				_livEnt45.m_21051_(Attributes.f_22281_).m_22100_(6);
		} else if (classfornow <= 2) {
			if (entity instanceof BrutalWitherSkeletonEntity animatable)
				animatable.setTexture("brutalwitherskeletonspear");
			if (entity instanceof LivingEntity _livEnt49 && _livEnt49.m_21204_().m_22171_(Attributes.f_22276_))
				_livEnt49.m_21051_(Attributes.f_22276_).m_22100_(20);
			if (entity instanceof LivingEntity _livEnt52 && _livEnt52.m_21204_().m_22171_(Attributes.f_22284_))
				_livEnt52.m_21051_(Attributes.f_22284_).m_22100_(10);
			if (entity instanceof LivingEntity _livEnt55 && _livEnt55.m_21204_().m_22171_(Attributes.f_22281_))
				_livEnt55.m_21051_(Attributes.f_22281_).m_22100_(4);
		} else {
			if (entity instanceof BrutalWitherSkeletonEntity animatable)
				animatable.setTexture("brutalwitherskeletonarcherpng");
			if (entity instanceof LivingEntity _livEnt59 && _livEnt59.m_21204_().m_22171_(Attributes.f_22276_))
				_livEnt59.m_21051_(Attributes.f_22276_).m_22100_(20);
			if (entity instanceof LivingEntity _livEnt62 && _livEnt62.m_21204_().m_22171_(Attributes.f_22284_))
				_livEnt62.m_21051_(Attributes.f_22284_).m_22100_(10);
			if (entity instanceof LivingEntity _livEnt65 && _livEnt65.m_21204_().m_22171_(Attributes.f_22281_))
				_livEnt65.m_21051_(Attributes.f_22281_).m_22100_(3);
		}
		if (entity instanceof Mob _entity) {
			try {
				_entity.m_6710_(null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Health is set to the base max health, not the modified value, so a class 1 skeleton gets
		// 20 even if modifiers raise its maximum.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21153_((float) (entity instanceof LivingEntity _livEnt76 && _livEnt76.m_21204_().m_22171_(Attributes.f_22276_)
					? _livEnt76.m_21051_(Attributes.f_22276_).m_22115_()
					: 0));
		if (entity instanceof BrutalWitherSkeletonEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(BrutalWitherSkeletonEntity.DATA_WeaknessTimeLeft, (int) (20 * 18));
		if (entity instanceof BrutalWitherSkeletonEntity _datEntSetL)
			_datEntSetL.m_20088_().m_135381_(BrutalWitherSkeletonEntity.DATA_NoFr, false);
		// Skilling is cleared and SkillDelay is zeroed in persistent NBT, next to the synced flags
		// reset above.
		entity.getPersistentData().m_128379_("Skilling", false);
		{
			Entity _ent = entity;
			_ent.getPersistentData().m_128347_("SkillDelay", (double) 0);
		}
	}
}
