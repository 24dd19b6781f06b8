// Stand-in for Minecraft 1.20.1's AbstractTexture: an id once loaded, -1 before.
package net.minecraft.client.renderer.texture;

import java.io.IOException;

import net.minecraft.server.packs.resources.ResourceManager;

public abstract class AbstractTexture implements AutoCloseable {
	protected int f_117950_ = -1;

	public abstract void m_6704_(ResourceManager resourceManager) throws IOException;

	public int m_117963_() {
		return f_117950_;
	}

	@Override
	public void close() {
		f_117950_ = -1;
	}
}
