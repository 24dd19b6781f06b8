/*
 * Draws a Void Shrine domain-variant selector on the HUD before each GUI render. It reads the
 * local player's VoidShrineDomainType and draws nothing unless that value is 1 or 2. Otherwise it
 * places two 36-pixel icons (complete on the left, open on the right) just below screen centre,
 * each inside a 40-pixel holder frame. The "selected" frame marks the left icon for 1 and the
 * right icon for 2. Render state is changed before drawing and restored afterwards.
 */
package com.ixrebex.client.screens;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.ixrebex.network.CursedFateVoidShrineModVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class VoidshrineDomainScreenOverlay {
	/**
	 * Runs on every GUI render pass, so everything here repeats each frame while the selector is
	 * active.
	 */
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// w and h are halved below to centre the icons horizontally and offset them just under the
		// middle of the screen.
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		LocalPlayer entity = Minecraft.m_91087_().f_91074_;
		if (entity == null)
			return;
		// A one-element array lets the lambda write the value out. It stays 0 when the capability
		// is absent, which the check below treats as "draw nothing".
		double[] domaintype = new double[1];
		entity.getCapability(CursedFateVoidShrineModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			domaintype[0] = capability.VoidShrineDomainType;
		});
		// can see if open shrine is being selected or compleeted shrine is being selected in domaintype
		if (domaintype[0] != 1 && domaintype[0] != 2)
			return;
		// Depth testing and depth writes are turned off so the icons draw over everything, and
		// blending is enabled so texture alpha is respected.
		RenderSystem.disableDepthTest();
		RenderSystem.depthMask(false);
		RenderSystem.enableBlend();
		RenderSystem.setShader(GameRenderer::m_172817_);
		RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE,
				GlStateManager.DestFactor.ZERO);
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// With w = 320 the complete icon spans x 115..151 and the open icon spans 169..205,
		// leaving an 18-pixel gap around the centre line at 160.
		event.getGuiGraphics().m_280163_(new ResourceLocation("cursed_fate_void_shrine:textures/screens/complete.png"), w / 2 + -45, h / 2 + 14, 0, 0, 36, 36, 36, 36);
		event.getGuiGraphics().m_280163_(new ResourceLocation("cursed_fate_void_shrine:textures/screens/open.png"), w / 2 + 9, h / 2 + 14, 0, 0, 36, 36, 36, 36);
		if(domaintype[0] == 1) {
			// Each 40-pixel holder starts 2 pixels left of and above its 36-pixel icon, so it
			// frames the icon with a 2-pixel border (113..153 around 115..151).
			event.getGuiGraphics().m_280163_(new ResourceLocation("cursed_fate_void_shrine:textures/screens/domainvarientholderselected.png"), w / 2 + -47, h / 2 + 12, 0,
			0, 40, 40, 40, 40);
			event.getGuiGraphics().m_280163_(new ResourceLocation("cursed_fate_void_shrine:textures/screens/domainvarientholder.png"), w / 2 + 7, h / 2 + 12, 0,
			0, 40, 40, 40, 40);
		} else if (domaintype[0] == 2) {
			event.getGuiGraphics().m_280163_(new ResourceLocation("cursed_fate_void_shrine:textures/screens/domainvarientholder.png"), w / 2 + -47, h / 2 + 12, 0,
			0, 40, 40, 40, 40);
			event.getGuiGraphics().m_280163_(new ResourceLocation("cursed_fate_void_shrine:textures/screens/domainvarientholderselected.png"), w / 2 + 7, h / 2 + 12, 0,
			0, 40, 40, 40, 40);
		}
		// Restores the depth and blend defaults so later HUD and GUI rendering is not drawn
		// without depth or with this blend setup.
		RenderSystem.depthMask(true);
		RenderSystem.defaultBlendFunc();
		RenderSystem.enableDepthTest();
		RenderSystem.disableBlend();
		RenderSystem.setShaderColor(1, 1, 1, 1);
	}
}
