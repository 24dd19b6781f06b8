// Stand-in for Minecraft 1.20.1's VertexConsumer.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
	VertexConsumer m_5483_(double x, double y, double z);

	VertexConsumer m_6122_(int red, int green, int blue, int alpha);

	void m_5752_();
}
