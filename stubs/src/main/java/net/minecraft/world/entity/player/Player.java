// Stand-in for Minecraft 1.20.1's Player: a named living entity; offline-mode UUID from its name.
package net.minecraft.world.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final String name;

	protected Player(Level level, String name) {
		super(null, level);
		this.name = name;
		this.f_19820_ = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	@Override
	public Component m_7755_() {
		return Component.m_237113_(name);
	}
}
