// Stand-in for brigadier's LiteralCommandNode.
package com.mojang.brigadier.tree;

import java.util.function.Predicate;

import com.mojang.brigadier.Command;

public class LiteralCommandNode<S> extends CommandNode<S> {
	public LiteralCommandNode(String literal, Predicate<S> requirement, Command<S> command) {
		super(literal, null, requirement, command);
	}
}
