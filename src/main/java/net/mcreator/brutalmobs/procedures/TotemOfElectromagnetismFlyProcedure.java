/*
 * Sets an entity's vertical velocity from a value kept in its persistent data under
 * TotemOfElectromagnetismGravity, leaving horizontal motion unchanged. On the client the value is
 * first adjusted from the jump and sneak keys and written back, while the server uses the stored
 * value as is.
 */
package net.mcreator.brutalmobs.procedures;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class TotemOfElectromagnetismFlyProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double itemgravity = 0;
		itemgravity = entity.getPersistentData().getDouble("TotemOfElectromagnetismGravity");
		boolean jumping = false;
		boolean crouching = false;
		if (entity.level().isClientSide()) {
			jumping = isKeyDown(Minecraft.getInstance().options.keyJump);
			crouching = isKeyDown(Minecraft.getInstance().options.keyShift);
			if (jumping) {
				// Jump moves the speed 20% of the way toward 1.2 per call, so from 0 it goes to
				// 0.24 and then 0.432; sneak does the same toward -1.2.
				itemgravity = itemgravity + (1.2 - itemgravity) * 0.2;
			} else if (crouching) {
				itemgravity = itemgravity + (-1.2 - itemgravity) * 0.2;
			} else if (itemgravity > 0.01) {
				// With neither key held, the speed shrinks by 10% per call until it is within 0.01
				// of zero, then snaps to 0.
				itemgravity = itemgravity * 0.9;
			} else if (itemgravity < -0.01) {
				itemgravity = itemgravity * 0.9;
			} else {
				itemgravity = 0;
			}
			entity.getPersistentData().putDouble("TotemOfElectromagnetismGravity", itemgravity);
		} else {
			itemgravity = entity.getPersistentData().getDouble("TotemOfElectromagnetismGravity");
		}
		entity.setDeltaMovement(new Vec3(entity.getDeltaMovement().x(), itemgravity, entity.getDeltaMovement().z()));
	}

	@OnlyIn(Dist.CLIENT)
	private static boolean isKeyDown(KeyMapping key) {
		if (!key.isDown())
			return false;
		// The key counts as down only if its modifier (shift, ctrl or alt) is held too.
		String modifier = key.getKeyModifier().toString();
		return switch (modifier) {
			case "SHIFT" -> Screen.hasShiftDown();
			case "CONTROL" -> Screen.hasControlDown();
			case "ALT" -> Screen.hasAltDown();
			default -> true;
		};
	}
}
