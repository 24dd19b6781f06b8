// Stand-in for Minecraft 1.20.1's LevelRenderer: renderSky runs the mixins injected at its head,
// then draws the game's own sky buffer.
package net.minecraft.client.renderer;

import java.util.List;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexBuffer;
import com.mojang.blaze3d.vertex.VertexFormat;

import org.joml.Matrix4f;

import net.minecraft.client.Camera;
import standin.MixinHost;

public class LevelRenderer {
	public final VertexBuffer skyBuffer = new VertexBuffer(VertexBuffer.Usage.STATIC);

	public LevelRenderer() {
		skyBuffer.m_231221_(new BufferBuilder.RenderedBuffer(VertexFormat.Mode.TRIANGLES, List.of()));
	}

	public void renderSky(PoseStack poseStack, Matrix4f projectionMatrix, float partialTick, Camera camera, boolean isFoggy, Runnable setupFog) {
		if (MixinHost.head(LevelRenderer.class, "renderSky", this, false, poseStack, projectionMatrix, partialTick, camera, isFoggy, setupFog) != null)
			return;
		// Ignores isFoggy; the game skips the sky when foggy, and also draws sun, moon and stars.
		setupFog.run();
		skyBuffer.m_85921_();
		skyBuffer.m_253207_(poseStack.m_85850_().m_252922_(), projectionMatrix, GameRenderer.m_172808_());
		VertexBuffer.m_85931_();
	}
}
