/*
 * Handles a brutal witch's death according to its state. A separated body plays its death
 * animation, a separated head is removed at once with block-break particles at eye height, and a
 * joined witch plays the combined death animation. When the dying joined entity is not the body,
 * its partner is turned to the dying entity's yaw with level pitch, including its previous, body
 * and head rotations, so both halves face the same way at death.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.entity.BrutalWitchEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class BrutalWitchDieProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity bound = null;
		boolean separate = false;
		bound = StringToUUIDSearchEntityProcedure.execute(world, entity instanceof BrutalWitchEntity _datEntS ? _datEntS.m_20088_().m_135370_(BrutalWitchEntity.DATA_bound) : "");
		if (entity instanceof BrutalWitchEntity _datEntL1 && _datEntL1.m_20088_().m_135370_(BrutalWitchEntity.DATA_Separate)) {
			if (entity instanceof BrutalWitchEntity _datEntL2 && _datEntL2.m_20088_().m_135370_(BrutalWitchEntity.DATA_body)) {
				if (entity instanceof BrutalWitchEntity _datEntSetGS)
					_datEntSetGS.setAnimation("body_die");
			} else {
				{
					Entity _ent = entity;
					// Only the server removes the head; on a client the entity stays, though the
					// particles still play.
					if (!_ent.m_9236_().m_5776_())
						_ent.m_146870_();
				}
				// level event 2001: block break particles
				world.m_46796_(2001, BlockPos.m_274561_(x, y + entity.m_20192_(), z), Block.m_49956_(Blocks.f_50330_.m_49966_()));
			}
		} else {
			if (entity instanceof BrutalWitchEntity _datEntSetGS)
				_datEntSetGS.setAnimation("cbn_die");
			// Only the head side turns its partner; a dying joined body leaves the head's rotation
			// untouched.
			if ((!(entity instanceof BrutalWitchEntity _datEntL8) || !_datEntL8.m_20088_().m_135370_(BrutalWitchEntity.DATA_body)) && bound != null) {
				{
					Entity _ent = bound;
					_ent.m_146922_(entity.m_146908_());
					_ent.m_146926_(0f);
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
				}
			}
		}
	}
}
