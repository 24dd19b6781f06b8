// Stand-in for Minecraft 1.20.1's ServerPlayer: keeps every message that the network sent it.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public final MinecraftServer f_8924_;
	public final List<Object> received = new ArrayList<>();

	public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
		super(level, name);
		this.f_8924_ = server;
	}

	public ServerLevel m_284548_() {
		return (ServerLevel) m_9236_();
	}

	public CommandSourceStack m_20203_() {
		// The permission level comes from the player list's table by name (default 0), not from
		// the operator list.
		return new CommandSourceStack(CommandSource.f_80164_, m_20182_(), m_20155_(), m_284548_(), f_8924_.m_6846_().getPermissionLevel(m_7755_().getString()),
				m_7755_().getString(), m_5446_(), f_8924_, this);
	}
}
