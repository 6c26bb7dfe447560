/*
 * Handles use of the scythe, split on m_6144_. When it is true and a player holds a brutal or
 * ordinary soul, the fire skill clears any armed blue attack and sets a cooldown. It then launches
 * strikes through ShineScytheFireAttackProcedure: six at random ground spots 2.5 to 16 blocks
 * away, and one at the predicted position of each living entity within 16 blocks horizontally that
 * stands over suitable ground. When it is false, the call toggles the stack's BlueAttack tag,
 * which ShineScytheBlueDamageProcedure's callers and ShineScytheInInventoryProcedure share. A
 * server-side player without souls gets the needsoul message.
 */
package net.mcreator.brutalmobs.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.brutalmobs.init.BrutalmobsModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ShineScytheRightClickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double i = 0;
		double j = 0;
		double k = 0;
		double distance = 0;
		double down = 0;
		double firedown = 0;
		if (entity.m_6144_()) {
			// Only a player can pass this check. A non-player entity falls to the else branch,
			// which also needs a Player and so shows nothing.
			if ((entity instanceof Player _plrCldCheck7 && _plrCldCheck7.m_150109_().m_36063_(new ItemStack(BrutalmobsModItems.BRUTAL_SOUL.get()))
					|| ((entity instanceof Player _plrCldCheck8 && _plrCldCheck8.m_150109_().m_36063_(new ItemStack(BrutalmobsModItems.ORDINARY_SOUL.get())))))) {
				// "RedAttack" acts as a charge counter. When it is at zero or below it resets to 1
				// and consumes a soul, ordinary souls first. Otherwise it just counts down, so a
				// soul is spent on every other fire skill, the first one included.
				if (itemstack.m_41784_().m_128459_("RedAttack") <= 0) {
					itemstack.m_41784_().m_128347_("RedAttack", 1);
					if ((entity instanceof Player _plrCldCheck12 && _plrCldCheck12.m_150109_().m_36063_(new ItemStack(BrutalmobsModItems.ORDINARY_SOUL.get())))) {
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(BrutalmobsModItems.ORDINARY_SOUL.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					} else {
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(BrutalmobsModItems.BRUTAL_SOUL.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				} else {
					itemstack.m_41784_().m_128347_("RedAttack", itemstack.m_41784_().m_128459_("RedAttack") - 1);
				}
				// Using the fire skill also disarms a blue attack that a plain use had armed.
				itemstack.m_41784_().m_128379_("BlueAttack", false);
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(itemstack.m_41720_(), (int) (10));
				// Each of the six strikes picks whole-number x and z within 16 of the user. It
				// redraws them as often as needed until the squared horizontal distance lies
				// between 6.25 and 256, that is 2.5 to 16 blocks. For example, offsets of 3 and 4
				// give 25 and are kept, while offsets of 1 and 2 give 5 and are redrawn.
				for (int index0 = 0; index0 < (int) (6); index0++) {
					i = Mth.m_216271_(RandomSource.m_216327_(), (int) (x - 16), (int) (x + 16)) + 0;
					k = Mth.m_216271_(RandomSource.m_216327_(), (int) (z - 16), (int) (z + 16)) + 0;
					distance = (i - x) * (i - x) + (k - z) * (k - z);
					while (distance > 256 || distance < 6.25) {
						i = Mth.m_216271_(RandomSource.m_216327_(), (int) (x - 16), (int) (x + 16)) + 0;
						k = Mth.m_216271_(RandomSource.m_216327_(), (int) (z - 16), (int) (z + 16)) + 0;
						distance = (i - x) * (i - x) + (k - z) * (k - z);
					}
					// Five heights are tried, from y-0.8 up to y+3.2. The first one is taken where
					// the block below passes m_60783_ on its top face, the block itself is
					// replaceable, and it is not tagged minecraft:fire. If no height fits, that
					// strike is dropped.
					double yOffset = -0.8;
					for (int index2 = 0; index2 < (int) (5); index2++) {
						if (world.m_8055_(BlockPos.m_274561_(i, y + yOffset - 1, k)).m_60783_(world, BlockPos.m_274561_(i, y + yOffset - 1, k), Direction.UP)
								&& new Object() {
									public boolean replaceable(LevelAccessor _world, BlockState _state) {
										Level level = _world instanceof Level ? (Level) _world : null;
										BlockHitResult hitResult = new BlockHitResult(Vec3.f_82478_, Direction.DOWN, BlockPos.f_121853_, false);
										boolean replaceableByMaterial = _state.m_247087_();
										boolean replaceableByMainHand = level == null ? false
												: _state.m_60629_(
														new BlockPlaceContext(level, null, InteractionHand.MAIN_HAND, ItemStack.f_41583_, hitResult));
										boolean replaceableByOffHand = level == null ? false
												: _state.m_60629_(
														new BlockPlaceContext(level, null, InteractionHand.OFF_HAND, ItemStack.f_41583_, hitResult));
										return replaceableByMaterial || replaceableByMainHand || replaceableByOffHand;
									}
								}.replaceable(world, world.m_8055_(BlockPos.m_274561_(i, y + yOffset, k)))
								&& !world.m_8055_(BlockPos.m_274561_(i, y + yOffset, k))
										.m_204336_(BlockTags.create(new ResourceLocation("minecraft:fire")))) {
							// The coordinates are floored so the strike receives whole block
							// positions.
							ShineScytheFireAttackProcedure.execute(world, Math.floor(i), Math.floor(y + yOffset), Math.floor(k), entity);
							break;
						}
						yOffset = yOffset + 1;
					}
				}
				// The box is a 32-block cube, and the squared check below trims it to a 16-block
				// horizontal circle. Height is limited only by the box.
				Vec3 center = new Vec3(x, y, z);
				List<Entity> foundEntities = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(16), e -> true).stream()
						.sorted(Comparator.comparingDouble(c -> c.m_20238_(center))).toList();
				for (Entity entityiterator : foundEntities) {
					i = entityiterator.m_20185_();
					k = entityiterator.m_20189_();
					if (entity != entityiterator && entityiterator instanceof LivingEntity && (i - x) * (i - x) + (k - z) * (k - z) <= 256) {
						// The value 100 means no ground was found. The loop does not break, so the
						// largest matching index3 wins. Each depth pairs a sturdy block at entity
						// y-1-index3 with a replaceable block at y-index3.
						firedown = 100;
						for (int index3 = 0; index3 < (int) (3); index3++) {
							if (world.m_8055_(BlockPos.m_274561_(i, (entityiterator.m_20186_() - 1) - index3, k)).m_60783_(world,
									BlockPos.m_274561_(i, (entityiterator.m_20186_() - 1) - index3, k), Direction.UP)
									&& new Object() {
										public boolean replaceable(LevelAccessor _world, BlockState _state) {
											Level level = _world instanceof Level ? (Level) _world : null;
											BlockHitResult hitResult = new BlockHitResult(Vec3.f_82478_, Direction.DOWN, BlockPos.f_121853_, false);
											boolean replaceableByMaterial = _state.m_247087_();
											boolean replaceableByMainHand = level == null ? false
													: _state
															.m_60629_(new BlockPlaceContext(level, null, InteractionHand.MAIN_HAND, ItemStack.f_41583_, hitResult));
											boolean replaceableByOffHand = level == null ? false
													: _state
															.m_60629_(new BlockPlaceContext(level, null, InteractionHand.OFF_HAND, ItemStack.f_41583_, hitResult));
											return replaceableByMaterial || replaceableByMainHand || replaceableByOffHand;
										}
									}.replaceable(world, world.m_8055_(BlockPos.m_274561_(i, entityiterator.m_20186_() - index3, k)))) {
								firedown = index3;
							}
						}
						// The ground test used the entity's current x and z. The strike instead
						// goes to the floored values from PredictionXProcedure and
						// PredictionZProcedure with 10, at the entity's height lowered by
						// firedown.
						if (firedown != 100) {
							ShineScytheFireAttackProcedure.execute(world, Math.floor(PredictionXProcedure.execute(entityiterator, 10)),
									Math.floor(entityiterator.m_20186_() - firedown), Math.floor(PredictionZProcedure.execute(entityiterator, 10)), entity);
						}
					}
				}
			} else if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((Component.m_237115_("item.brutalmobs.shine.scythe.needsoul.skill1")).getString()), true);
		} else {
			// A plain use while BlueAttack is set only disarms it, without needing a soul. Arming
			// it needs a soul present but spends none.
			if (itemstack.m_41784_().m_128471_("BlueAttack")) {
				itemstack.m_41784_().m_128379_("BlueAttack", false);
			} else if ((entity instanceof Player _plrCldCheck35 && _plrCldCheck35.m_150109_().m_36063_(new ItemStack(BrutalmobsModItems.BRUTAL_SOUL.get()))
					|| ((entity instanceof Player _plrCldCheck36 && _plrCldCheck36.m_150109_().m_36063_(new ItemStack(BrutalmobsModItems.ORDINARY_SOUL.get())))))) {
				itemstack.m_41784_().m_128379_("BlueAttack", true);
				// The sound is placed one block out along the horizontal parts of the look vector,
				// at the height returned by YinfrontloopsProcedure.
				if (world instanceof Level) {
					if (!((Level) world).m_5776_()) {
						((Level) world).m_5594_(null,
								BlockPos.m_274561_((entity.m_20185_() + entity.m_20154_().f_82479_ * 1), YinfrontloopsProcedure.execute(world, y, entity, 1),
										(entity.m_20189_() + entity.m_20154_().f_82481_ * 1)),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.conduit.attack.target")), SoundSource.PLAYERS, 2, 1f);
					} else {
						((Level) world).m_7785_((entity.m_20185_() + entity.m_20154_().f_82479_ * 1),
								YinfrontloopsProcedure.execute(world, y, entity, 1), (entity.m_20189_() + entity.m_20154_().f_82481_ * 1),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.conduit.attack.target")), SoundSource.PLAYERS, 2,
								1f, false);
					}
				}
			} else if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((Component.m_237115_("item.brutalmobs.shine.scythe.needsoul.skill1")).getString()), true);
		}
	}
}
