// Stand-in for brigadier's CommandDispatcher: walks the tree word by word, taking only the nodes
// whose requirement the source meets, and runs the command of the node where the line ends.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;

public class CommandDispatcher<S> {
	private final CommandNode<S> root = new CommandNode<>("", null, s -> true, null);

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> node = command.build();
		root.addChild(node);
		return node;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		Map<String, Object> arguments = new HashMap<>();
		Command<S> command = find(root, new StringReader(input), source, arguments);
		if (command == null)
			throw new CommandSyntaxException("Unknown or incomplete command, see below for error");
		return command.run(new CommandContext<>(source, input, arguments));
	}

	/**
	 * The search is depth-first and first-found: the first child, in registration order, that
	 * parses and reaches the end of the line wins. Brigadier instead parses every matching child
	 * and picks the best result.
	 */
	private Command<S> find(CommandNode<S> node, StringReader reader, S source, Map<String, Object> arguments) {
		int start = reader.getCursor();
		for (CommandNode<S> child : node.getChildren()) {
			reader.setCursor(start);
			if (!child.canUse(source))
				continue;
			try {
				child.parse(reader, arguments);
			} catch (CommandSyntaxException e) {
				continue;
			}
			if (!reader.canRead())
				return child.getCommand();
			if (reader.peek() == ' ') {
				reader.skip();
				Command<S> found = find(child, reader, source, arguments);
				if (found != null)
					return found;
			}
		}
		return null;
	}
}
