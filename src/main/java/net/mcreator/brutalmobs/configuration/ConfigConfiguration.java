/*
 * Declares a second Forge config spec holding four display options: flashing effects, beam display
 * mode, a sanitized texture switch and the Pandora Box HUD toggle.
 */
package net.mcreator.brutalmobs.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class ConfigConfiguration {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;
	/**
	 * Field initializers run in textual order before the static block, so all four defines reach
	 * the builder before SPEC is built.
	 */
	public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLE_FLASHING_EFFECTS = BUILDER
			.comment("Adds an optional high-frequency flashing effect for the flashing code. Disabled by default to prevent photosensitive epilepsy triggers.")
			.define("enableFlashingEffects", false);

	/**
	 * A plain string setting with default FFP; no validator is given, so the spec itself accepts
	 * any text.
	 */
	public static final ForgeConfigSpec.ConfigValue<String> DISPLAY_NORMAL_BEAM = BUILDER
			.comment("Whether to display the wider beam like other player looks from the emitter when firing the Shining Scythe."
					+ "T=true,F=false,FFP=false for first person.")
			.define("displayNormalBeam", "FFP");
	public static final ForgeConfigSpec.ConfigValue<Boolean> BRUTALZOMBIFIEDPIGLINSANITIZEDVERSION = BUILDER
			.comment("Provides a more sanitized texture to prevent discomfort for some players.").define("brutalZombifiedPiglinSanitizedVersion", false);
	public static final ForgeConfigSpec.ConfigValue<Boolean> DISPLAY_PANDORA_BOX_INFO_IN_HUD = BUILDER
			.comment("Whether to display stored damage and  damage multiple in HUD when having Pandora Box in hand.")
			.define("displayPandoraBoxInfoInHUD", true);

	static {
		SPEC = BUILDER.build();
	}
}
