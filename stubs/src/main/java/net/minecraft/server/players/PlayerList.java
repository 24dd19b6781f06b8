// Stand-in for Minecraft 1.20.1's PlayerList: joining with saved data, leaving, respawning, and
// each player's permission level (operators have 4).
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayer> players = new ArrayList<>();
	private final Map<String, Integer> permissionLevels = new HashMap<>();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	public List<ServerPlayer> m_11314_() {
		return players;
	}

	public ServerPlayer m_11255_(String name) {
		return players.stream().filter(p -> p.m_7755_().getString().equalsIgnoreCase(name)).findFirst().orElse(null);
	}

	public void setPermissionLevel(String name, int level) {
		permissionLevels.put(name, level);
	}

	public int getPermissionLevel(String name) {
		return permissionLevels.getOrDefault(name, 0);
	}

	public ServerPlayer placeNewPlayer(String name, CompoundTag saved) {
		ServerPlayer player = new ServerPlayer(server, server.m_129783_(), name);
		if (saved != null)
			player.m_20258_(saved);
		players.add(player);
		server.m_129783_().m_7967_(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	public CompoundTag m_11286_(ServerPlayer player) {
		CompoundTag saved = player.m_20240_(new CompoundTag());
		players.remove(player);
		player.m_284548_().m_143261_(player, Entity.RemovalReason.DISCARDED);
		return saved;
	}

	public ServerPlayer m_11236_(ServerPlayer old, boolean keepEverything) {
		if (!keepEverything)
			old.invalidateCaps();
		// Only the level and name carry over here, whereas the game's respawn restores the old
		// player's state into the new one before it posts the clone event.
		ServerPlayer player = new ServerPlayer(server, old.m_284548_(), old.m_7755_().getString());
		old.m_284548_().m_143261_(old, Entity.RemovalReason.KILLED);
		players.set(players.indexOf(old), player);
		player.m_284548_().m_7967_(player);
		// The client gets a new LocalPlayer too when its own player respawns.
		Minecraft client = Minecraft.m_91087_();
		if (client.f_91074_ != null && client.f_91074_.m_20148_().equals(player.m_20148_()))
			client.f_91074_ = new LocalPlayer(client.f_91073_, player.m_7755_().getString());
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, !keepEverything));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, keepEverything));
		return player;
	}
}
