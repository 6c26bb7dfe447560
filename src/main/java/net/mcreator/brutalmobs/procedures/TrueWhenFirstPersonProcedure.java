/*
 * Reports whether the client camera is in first-person view; a server world, or a client without a
 * player yet, gives false.
 */
package net.mcreator.brutalmobs.procedures;

import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;
import net.minecraft.world.level.LevelAccessor;

public class TrueWhenFirstPersonProcedure {
	//确认玩家是否在第一视角

	public static boolean execute(LevelAccessor world) {
		if (!world.isClientSide())
			return false;
		Minecraft mc = Minecraft.getInstance();
		if (mc == null || mc.player == null)
			return false;
		return mc.options.getCameraType() == CameraType.FIRST_PERSON;
	}
}
