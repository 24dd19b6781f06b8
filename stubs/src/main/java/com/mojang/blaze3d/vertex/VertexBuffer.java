// Stand-in for Minecraft 1.20.1's VertexBuffer: keeps what it uploads; each draw goes into DRAWN,
// with the opacity it showed at.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.renderer.ShaderInstance;

public class VertexBuffer implements AutoCloseable {
	public static final List<VertexBuffer> DRAWN = new ArrayList<>();
	public BufferBuilder.RenderedBuffer uploaded;
	public boolean closed;
	public float drawnAlpha;

	public VertexBuffer(Usage usage) {
	}

	public void m_85921_() {
	}

	public static void m_85931_() {
	}

	public void m_231221_(BufferBuilder.RenderedBuffer buffer) {
		uploaded = buffer;
	}

	public void m_253207_(Matrix4f modelViewMatrix, Matrix4f projectionMatrix, ShaderInstance shader) {
		if (closed)
			throw new IllegalStateException("Drawing a closed VertexBuffer");
		drawnAlpha = RenderSystem.drawnAlpha();
		DRAWN.add(this);
	}

	@Override
	public void close() {
		closed = true;
	}

	public enum Usage {
		STATIC, DYNAMIC
	}
}
