// Stand-in for Minecraft 1.20.1's Level: side, game time, rain and game rules.
package net.minecraft.world.level;

import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public abstract class Level implements LevelAccessor {
	private final boolean isClientSide;
	protected long gameTime;
	protected float rainLevel;

	protected Level(boolean isClientSide) {
		this.isClientSide = isClientSide;
	}

	@Override
	public boolean m_5776_() {
		return isClientSide;
	}

	@Override
	public MinecraftServer m_7654_() {
		return null;
	}

	public long m_46467_() {
		return gameTime;
	}

	/**
	 * The partial tick is ignored here; Minecraft blends the previous and current rain level by
	 * it.
	 */
	public float m_46722_(float partialTick) {
		return rainLevel;
	}

	public abstract List<? extends Player> m_6907_();

	public abstract boolean m_7967_(Entity entity);
}
