// Stand-in for Minecraft 1.20.1's EntitySelector: @s or a player's name.
package net.minecraft.commands.arguments.selector;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

public class EntitySelector {
	private final String selector;

	public EntitySelector(String selector) {
		this.selector = selector;
	}

	public ServerPlayer m_121163_(CommandSourceStack source) throws CommandSyntaxException {
		// Only @s is a selector here; any other text is taken as a player name.
		if (selector.equals("@s"))
			return source.m_81375_();
		ServerPlayer player = source.m_81377_().m_6846_().m_11255_(selector);
		if (player == null)
			throw new CommandSyntaxException("No player was found");
		return player;
	}
}
