// Stand-in for Minecraft 1.20.1's RenderSystem: no GPU here; it keeps only the blend switch and
// the shader alpha, which decide how opaque a draw shows.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import com.mojang.blaze3d.platform.GlStateManager;

import net.minecraft.client.renderer.ShaderInstance;

public class RenderSystem {
	private static boolean blend;
	private static float shaderAlpha = 1f;

	/** With blending off, GL ignores alpha and a draw shows fully opaque. */
	public static float drawnAlpha() {
		return blend ? shaderAlpha : 1f;
	}

	public static void disableDepthTest() {
	}

	public static void enableDepthTest() {
	}

	public static void depthMask(boolean flag) {
	}

	public static void enableBlend() {
		blend = true;
	}

	public static void disableBlend() {
		blend = false;
	}

	public static void defaultBlendFunc() {
	}

	public static void blendFuncSeparate(GlStateManager.SourceFactor srcColor, GlStateManager.DestFactor dstColor, GlStateManager.SourceFactor srcAlpha,
			GlStateManager.DestFactor dstAlpha) {
	}

	public static void enableCull() {
	}

	public static void disableCull() {
	}

	public static void setShader(Supplier<ShaderInstance> shader) {
	}

	public static void setShaderColor(float red, float green, float blue, float alpha) {
		shaderAlpha = alpha;
	}
}
