// Stand-in for Minecraft 1.20.1's integrated server: one overworld, its players and its commands.
package net.minecraft.server;

import java.util.function.BooleanSupplier;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class MinecraftServer {
	private final ServerLevel overworld = new ServerLevel(this);
	private final PlayerList playerList = new PlayerList(this);
	private final Commands commands = new Commands();

	public ServerLevel m_129783_() {
		return overworld;
	}

	public PlayerList m_6846_() {
		return playerList;
	}

	public Commands m_129892_() {
		return commands;
	}

	public CommandSourceStack m_129893_() {
		return new CommandSourceStack(CommandSource.f_80164_, Vec3.f_82478_, new Vec2(0, 0), overworld, 4, "Server", Component.m_237113_("Server"), this, null);
	}

	public void m_5705_(BooleanSupplier hasTimeLeft) {
		// A tick here only ticks the one level, whereas the game's tick also handles connections
		// and autosaves.
		overworld.m_8793_(hasTimeLeft);
	}
}
