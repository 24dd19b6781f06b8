// Stand-in for Minecraft 1.20.1's BufferBuilder: keeps each vertex's position and colour.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

public class BufferBuilder implements VertexConsumer {
	public record Vertex(float x, float y, float z, int color) {
	}

	public record RenderedBuffer(VertexFormat.Mode mode, List<Vertex> vertices) {
	}

	private VertexFormat.Mode mode;
	private List<Vertex> vertices = new ArrayList<>();
	private float x, y, z;
	private int color = -1;

	/**
	 * The format is ignored, and only mode, position and colour are kept; the real builder writes
	 * bytes in the format's layout.
	 */
	public void m_166779_(VertexFormat.Mode mode, VertexFormat format) {
		this.mode = mode;
		this.vertices = new ArrayList<>();
	}

	@Override
	public VertexConsumer m_5483_(double x, double y, double z) {
		this.x = (float) x;
		this.y = (float) y;
		this.z = (float) z;
		return this;
	}

	@Override
	public VertexConsumer m_6122_(int red, int green, int blue, int alpha) {
		color = alpha << 24 | red << 16 | green << 8 | blue;
		return this;
	}

	@Override
	public void m_5752_() {
		vertices.add(new Vertex(x, y, z, color));
		color = -1;
	}

	public RenderedBuffer m_231175_() {
		return new RenderedBuffer(mode, List.copyOf(vertices));
	}
}
