// Stand-in for Minecraft 1.20.1's ServerLevel: each tick advances game time and ticks every entity.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	private final MinecraftServer server;
	private final List<ServerPlayer> players = new ArrayList<>();
	private final List<Entity> entities = new ArrayList<>();

	public ServerLevel(MinecraftServer server) {
		super(false);
		this.server = server;
	}

	@Override
	public MinecraftServer m_7654_() {
		return server;
	}

	@Override
	public List<ServerPlayer> m_6907_() {
		return players;
	}

	public Iterable<Entity> m_8583_() {
		return entities;
	}

	@Override
	public boolean m_7967_(Entity entity) {
		if (entity instanceof ServerPlayer player)
			players.add(player);
		// Returns true even for an entity that was already added, whereas the game refuses a taken
		// UUID and returns false.
		return entities.add(entity);
	}

	public void m_143261_(ServerPlayer player, Entity.RemovalReason reason) {
		players.remove(player);
		entities.remove(player);
	}

	public void m_8793_(BooleanSupplier hasTimeLeft) {
		gameTime++;
		for (Entity entity : new ArrayList<>(entities))
			entity.m_8119_();
	}
}
