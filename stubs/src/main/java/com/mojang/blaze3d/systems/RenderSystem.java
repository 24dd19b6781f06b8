// Stand-in for Minecraft 1.20.1's RenderSystem: no GPU here, so state calls do nothing.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import com.mojang.blaze3d.platform.GlStateManager;

import net.minecraft.client.renderer.ShaderInstance;

public class RenderSystem {
	public static void disableDepthTest() {
	}

	public static void enableDepthTest() {
	}

	public static void depthMask(boolean flag) {
	}

	public static void enableBlend() {
	}

	public static void disableBlend() {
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
	}
}
