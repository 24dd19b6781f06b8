// Stand-in for Minecraft 1.20.1's Commands: mods register theirs through RegisterCommandsEvent.
// Every line is recorded with its source and result. Vanilla and other mods' commands that the
// mod issues are not rebuilt here: they are only recorded.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.network.chat.Component;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;

public class Commands {
	private static final List<String> NOT_REBUILT = List.of("execute ", "effect ", "playsound ", "photon ", "cursedfate Addon ");
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
	public final List<Performed> performed = new ArrayList<>();

	public static final class Performed {
		public final CommandSourceStack source;
		public final String line;
		public String result;

		Performed(CommandSourceStack source, String line) {
			this.source = source;
			this.line = line;
		}
	}

	public Commands() {
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
	}

	public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	public static <T> RequiredArgumentBuilder<CommandSourceStack, T> m_82129_(String name, ArgumentType<T> type) {
		return RequiredArgumentBuilder.argument(name, type);
	}

	public CommandDispatcher<CommandSourceStack> m_82094_() {
		return dispatcher;
	}

	public int m_230957_(CommandSourceStack source, String command) {
		String line = command.startsWith("/") ? command.substring(1) : command;
		Performed performed = new Performed(source, line);
		this.performed.add(performed);
		// Matched lines never run and return 0, where the game runs them and returns their result.
		if (NOT_REBUILT.stream().anyMatch(line::startsWith)) {
			performed.result = "recorded (not rebuilt)";
			return 0;
		}
		// Only syntax errors are caught; other exceptions reach the caller here, while the game
		// catches them and reports a failure.
		try {
			int result = dispatcher.execute(line, source);
			performed.result = "returned " + result;
			return result;
		} catch (CommandSyntaxException e) {
			performed.result = "failed: " + e.getMessage();
			source.m_81352_(Component.m_237113_(e.getMessage()));
			return 0;
		}
	}
}
