/*
 * Registers the /ironlaw_set command, which takes five single-word arguments in a fixed order,
 * checks each against a fixed set of allowed words, and hands them to IronLawCommandSetProcedure
 * together with the command's entity. Suggestion providers offer the same word sets while typing,
 * but because word() arguments accept any unquoted word, execution re-checks every value before
 * acting. When the source has no entity on a server level, a Forge fake player takes its place.
 */
package net.mcreator.brutalmobs.command;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import com.mojang.brigadier.suggestion.SuggestionProvider;

import java.util.Set;

import net.mcreator.brutalmobs.procedures.IronLawCommandSetProcedure;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class IronlawScepterCommandCommand {
	/**
	 * These five sets drive both validation and tab completion, so adding a word here makes it
	 * both suggested and accepted.
	 */
	private static final Set<String> VALID_IF = Set.of("if", "if_not");
	private static final Set<String> VALID_LOGIC = Set.of("and", "or");
	private static final Set<String> VALID_CONDITION1 = Set.of("none", "creative_mode", "in_water", "invisibility", "looking_down", "looking_up", "on_fire", "on_ground", "sneaking",
			"sprinting", "swimming", "underwater");
	private static final Set<String> VALID_CONDITION2 = Set.of("none", "attack_bound_adherents", "attack_entities", "attack_players", "break_blocks", "drop_items", "hurt", "jump",
			"pick_up_items", "place_blocks", "use_items");
	private static final Set<String> VALID_CONSEQUENCE = Set.of("remove_bound_adherents_effect", "arrow", "arrow_rain", "explosion", "big_explosion", "burn", "blast_off", "warden",
			"announce_name", "glowing_effect", "invisibility_effect", "teleport_to_consequesce_point", "drop_handed_item", "item_switch", "lightning_strike");

	/**
	 * Throws a syntax exception naming the argument and echoing the rejected word, which aborts
	 * the command; for example if=maybe yields: Invalid value for <if>: "maybe".
	 */
	private static void validate(String paramName, String value, Set<String> valid) throws CommandSyntaxException {
		if (!valid.contains(value)) {
			throw new SimpleCommandExceptionType(Component.m_237113_("Invalid value for <" + paramName + ">: \"" + value + "\".")).create();
		}
	}

	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Each argument is nested under the previous one, so the command only executes when all
		// five are given, as in /ironlaw_set if on_fire and hurt burn.
		event.getDispatcher().register(Commands.m_82127_("ironlaw_set")
				.then(Commands.m_82129_("if", StringArgumentType.word()).suggests(IF_SUGGEST)
						.then(Commands.m_82129_("condition1", StringArgumentType.word()).suggests(CONDITION1_SUGGEST)
								.then(Commands.m_82129_("logic", StringArgumentType.word()).suggests(LOGIC_SUGGEST)
										.then(Commands.m_82129_("condition2", StringArgumentType.word()).suggests(CONDITION2_SUGGEST)
												.then(Commands.m_82129_("consequence", StringArgumentType.word()).suggests(CONSEQUENCE_SUGGEST).executes(arguments -> {

								String ifValue = StringArgumentType.getString(arguments, "if");
								String condition1Value = StringArgumentType.getString(arguments, "condition1");
								String logicValue = StringArgumentType.getString(arguments, "logic");
								String condition2Value = StringArgumentType.getString(arguments, "condition2");
								String consequenceValue = StringArgumentType.getString(arguments, "consequence");

								// Checks run in argument order and stop at the first bad value, so
								// only that one is reported and the procedure never runs.
								validate("if", ifValue, VALID_IF);
								validate("condition1", condition1Value, VALID_CONDITION1);
								validate("logic", logicValue, VALID_LOGIC);
								validate("condition2", condition2Value, VALID_CONDITION2);
								validate("consequence", consequenceValue, VALID_CONSEQUENCE);

								Level world = arguments.getSource().getUnsidedLevel();
								double x = arguments.getSource().m_81371_().m_7096_();
								double y = arguments.getSource().m_81371_().m_7098_();
								double z = arguments.getSource().m_81371_().m_7094_();

								Entity entity = arguments.getSource().m_81373_();
								// A source without an entity gets a Forge fake player when the
								// level is a ServerLevel; otherwise entity stays null and the
								// procedure receives null.
								if (entity == null && world instanceof ServerLevel server) {
									entity = FakePlayerFactory.getMinecraft(server);
								}

								Direction direction = Direction.DOWN;

								if (entity != null) {
									direction = entity.m_6350_();
								}

								// Receives the raw validated strings rather than parsed values, so
								// the procedure must match the same spellings as the sets above.
								IronLawCommandSetProcedure.execute(entity, ifValue, condition1Value, logicValue, condition2Value, consequenceValue);

								// 0 is returned on every run that passes validation, whatever the
								// procedure did.
								return 0;
							})))))));
	}

	/**
	 * Initialized during class loading after the VALID_ sets, so they exist before any
	 * RegisterCommandsEvent reaches registerCommand; Set.of iteration order is unspecified, so
	 * suggestion order may vary.
	 */
	private static final SuggestionProvider<CommandSourceStack> IF_SUGGEST = (context, builder) -> {
		VALID_IF.forEach(builder::suggest);
		return builder.buildFuture();
	};
	private static final SuggestionProvider<CommandSourceStack> LOGIC_SUGGEST = (context, builder) -> {
		VALID_LOGIC.forEach(builder::suggest);
		return builder.buildFuture();
	};
	private static final SuggestionProvider<CommandSourceStack> CONDITION1_SUGGEST = (context, builder) -> {
		VALID_CONDITION1.forEach(builder::suggest);
		return builder.buildFuture();
	};
	private static final SuggestionProvider<CommandSourceStack> CONDITION2_SUGGEST = (context, builder) -> {
		VALID_CONDITION2.forEach(builder::suggest);
		return builder.buildFuture();
	};
	private static final SuggestionProvider<CommandSourceStack> CONSEQUENCE_SUGGEST = (context, builder) -> {
		VALID_CONSEQUENCE.forEach(builder::suggest);
		return builder.buildFuture();
	};
}
