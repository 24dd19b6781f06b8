// Stand-in for Minecraft 1.20.1's ClientLevel: the client side of the world.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	private final List<LocalPlayer> players = new ArrayList<>();

	public ClientLevel() {
		super(true);
	}

	@Override
	public List<LocalPlayer> m_6907_() {
		return players;
	}

	@Override
	public boolean m_7967_(Entity entity) {
		return true;
	}
}
