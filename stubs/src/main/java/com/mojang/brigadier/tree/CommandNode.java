// Stand-in for brigadier's CommandNode: a literal or an argument, its requirement, command and
// children; a child of the same name is merged into the one there.
package com.mojang.brigadier.tree;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandNode<S> {
	private final String name;
	private final ArgumentType<?> type;
	private final Predicate<S> requirement;
	private Command<S> command;
	private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();

	public CommandNode(String name, ArgumentType<?> type, Predicate<S> requirement, Command<S> command) {
		this.name = name;
		this.type = type;
		this.requirement = requirement;
		this.command = command;
	}

	public Command<S> getCommand() {
		return command;
	}

	public boolean canUse(S source) {
		return requirement.test(source);
	}

	public Collection<CommandNode<S>> getChildren() {
		return children.values();
	}

	public void addChild(CommandNode<S> node) {
		CommandNode<S> child = children.get(node.name);
		if (child == null) {
			children.put(node.name, node);
			return;
		}
		if (node.command != null)
			child.command = node.command;
		node.children.values().forEach(child::addChild);
	}

	public void parse(StringReader reader, Map<String, Object> arguments) throws CommandSyntaxException {
		int start = reader.getCursor();
		if (type != null) {
			// Stores the bare value, where brigadier keeps a ParsedArgument with its range; a
			// literal matches one unquoted word equal to its name, not brigadier's exact-text
			// check.
			arguments.put(name, type.parse(reader));
		} else if (!reader.readUnquotedString().equals(name)) {
			reader.setCursor(start);
			throw new CommandSyntaxException("Unknown or incomplete command, see below for error");
		}
	}
}
