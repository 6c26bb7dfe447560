/*
 * Drains plant life from a random column near (x, y, z) into a charge stored as the double "Level"
 * in the block entity's persistent data, and releases a soul item once that charge reaches 6. Each
 * call checks the three blocks from y down to y - 2 in that column, removing or converting
 * matching plants and adding to the charge. It then saves the charge, copies its whole part
 * (capped at 6) into the block's "animation" state property, and at 6 zeroes the saved charge and
 * queues a sound and the item spawn.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.BrutalmobsMod;
import net.mcreator.brutalmobs.init.BrutalmobsModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraftforge.registries.ForgeRegistries;

public class SoulFabricatorBehavesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		
		// 生成一个新的随机数生成器实例，用于生成随机数,Minecraft内置的随机数生成器方法，不支持自定义种子
		RandomSource random = RandomSource.m_216327_();
		
		BlockPos pos = BlockPos.m_274561_(x, y, z);
		BlockEntity block = world.m_7702_(pos);
		double fabricatorLevel = 0;
		// Without a block entity the charge starts at 0 on every call and is never saved, and one
		// call adds at most 3 × 1.6 = 4.8, so it then never reaches 6.
		fabricatorLevel = (block != null) ? block.getPersistentData().m_128459_("Level") : 0;
		
		// 计算随机偏移坐标
		double offsetX = random.m_216339_((int) x - 4, (int) x + 5);
		// The column is chosen once per call, so all three layers share these whole-number x and z
		// values, which is why particles are offset by 0.5 to sit at the block centre.
		double offsetZ = random.m_216339_((int) z - 4, (int) z + 5);
		
		
		// 循环检查下三层
		for (int i = 0; i < 3; i++) {
			// Layer i is y - i, and each layer matches at most one of the branches below, adding
			// 1.6, 0.8 or 0.5.
			BlockPos checkPos = BlockPos.m_274561_(offsetX, y - i, offsetZ);
			BlockState checkState = world.m_8055_(checkPos);
			
			// 检查各种块类型
			if (checkState.m_204336_(BlockTags.create(new ResourceLocation("minecraft:tall_flowers")))
			|| checkState.m_60734_() == Blocks.f_50359_
			|| checkState.m_60734_() == Blocks.f_50360_) {
				
				int particleCount = 24;
				
				// 直接访问 world.m_8767_(...)
				if (world instanceof ServerLevel serverlevel) {
					serverlevel.m_8767_(ParticleTypes.f_123762_, offsetX + 0.5, y - i + 0.5, offsetZ + 0.5, particleCount, 0.3, 0.3, 0.3, 0.02);
				}
				
				// These blocks are removed outright, with no drops.
				world.m_46961_(checkPos, false);
				fabricatorLevel += 1.6;
				
			} 
			
			else if (checkState.m_204336_(BlockTags.create(new ResourceLocation("minecraft:small_flowers")))
			|| checkState.m_204336_(BlockTags.create(new ResourceLocation("minecraft:saplings")))
			|| checkState.m_60734_() == Blocks.f_50034_
			|| checkState.m_60734_() == Blocks.f_50035_) {
				int particleCount = 16;
				
				// 直接访问 world.m_8767_(...)
				if (world instanceof ServerLevel serverlevel) {
					serverlevel.m_8767_(ParticleTypes.f_123762_, offsetX + 0.5, y - i + 0.5, offsetZ + 0.5,
					particleCount, 0.3, 0.3, 0.3, 0.02);
				}
				
				// These blocks are swapped for another block's default state rather than removed;
				// flag 3 updates neighbours and clients.
				world.m_7731_(checkPos, Blocks.f_50036_.m_49966_(), 3);
				fabricatorLevel += 0.8;
				
			} 
			
			else if (checkState.m_60734_() == Blocks.f_50440_) {
				int particleCount = 32;
				// 直接访问 world.m_8767_(...)
				if (world instanceof ServerLevel serverlevel) {
					serverlevel.m_8767_(ParticleTypes.f_123762_, offsetX + 0.5, y - i + 0.5, offsetZ + 0.5,
					particleCount, 0.3, 0.3, 0.3, 0.02);
				}
				
				world.m_7731_(checkPos, Blocks.f_50493_.m_49966_(), 3);
				fabricatorLevel += 0.5;
			}
		
		}
		
		// 将计算后的 fabricatorLevel 值保存到 block 的 NBT 数据中
		if (block != null) {
			block.getPersistentData().m_128347_("Level", fabricatorLevel);
		}
		
		// 在设置状态时
		BlockState blockState = world.m_8055_(pos);
		
		// 根据等级计算动画值
		double maxLevel = 6;  // 最大等级
		double clampedLevel = (fabricatorLevel >= maxLevel) ? maxLevel : fabricatorLevel;  // 限制最大等级
		// The cast truncates, e.g. a charge of 4.1 gives 4, and 6.6 is first capped to 6.
		int level = (int) clampedLevel;  // 转为整数
		
		// 显式检查属性并获取类型和取值范围
		if (blockState.m_60734_().m_49965_().m_61081_("animation") instanceof IntegerProperty animationProperty) {
			var validValues = animationProperty.m_6908_();
			// A value outside the property's allowed set is skipped, so the block state is left
			// unchanged.
			if (validValues.contains(level)) {
				world.m_7731_(pos, blockState.m_61124_(animationProperty, level), 3);
			}
		} 
		
		// 等级满后重置并产出灵魂
		if (fabricatorLevel >= 6) {
			
			// Only the stored charge is reset; the local value is still at least 6, so the soul is
			// released on this call, and the animation value written above stays until a later
			// call changes it.
			if (block != null) {
				// 将 "Level" 标记为 0
				block.getPersistentData().m_128347_("Level", 0);
				}
				
			// The sound and the item are queued with a delay of 10, and the lambda reuses the
			// captured world and coordinates.
			BrutalmobsMod.queueServerWork(10, () -> {
				if (world instanceof Level worldLevel) {
					
					BlockPos blockPos = BlockPos.m_274561_(x, y, z);
					
					if (!worldLevel.m_5776_()) {
						
						worldLevel.m_5594_(null, blockPos, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.slime_block.break")),
						SoundSource.BLOCKS, 1, 1);
					} 
					
					else {
							worldLevel.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.slime_block.break")),
							SoundSource.BLOCKS, 1, 1, false);
					}
					
					if (!worldLevel.m_5776_()) {
								
						ItemEntity entityToSpawn = new ItemEntity((ServerLevel) worldLevel, x + 0.5, y + 1, z + 0.5,
						new ItemStack(BrutalmobsModItems.ORDINARY_SOUL.get()));
						entityToSpawn.m_32010_(10);
						worldLevel.m_7967_(entityToSpawn);
					}
					
				}
			});
			
		}
		
	}
	
}
