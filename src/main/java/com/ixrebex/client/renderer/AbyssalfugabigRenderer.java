/*
 * Draws the large abyssal projectile with the column model and its own texture. For each render
 * call it takes a vertex buffer for that texture and draws the model between two pose-stack calls,
 * so nothing the model does leaks out to later drawing. It then passes the call to the parent
 * renderer. entityYaw and partialTicks reach only the parent call, so this code applies no
 * rotation or interpolation to the column.
 */
package com.ixrebex.client.renderer;

import com.ixrebex.client.model.Modelvoidtrident_Converted;
import com.ixrebex.entity.AbyssalfugabigEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class AbyssalfugabigRenderer extends EntityRenderer<AbyssalfugabigEntity> {
	private static final ResourceLocation texture = new ResourceLocation("cursed_fate_void_shrine:textures/entities/abyssalfugabig.png");
	private final Modelvoidtrident_Converted<AbyssalfugabigEntity> model;

	public AbyssalfugabigRenderer(EntityRendererProvider.Context context) {
		super(context);
		model = new Modelvoidtrident_Converted<>(context.m_174023_(Modelvoidtrident_Converted.LAYER_LOCATION));
	}

	@Override
	public void m_7392_(AbyssalfugabigEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
		// The render type comes from m_5478_, which always returns the constant texture, so every
		// instance shares one buffer type.
		VertexConsumer vb = bufferIn.m_6299_(RenderType.m_110458_(this.m_5478_(entityIn)));
		poseStack.m_85836_();
		// Colour factors of 1 leave the texture's tint and alpha unchanged.
		model.m_7695_(poseStack, vb, packedLightIn, OverlayTexture.f_118083_, 1, 1, 1, 1);
		poseStack.m_85849_();
		super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
	}

	@Override
	public ResourceLocation m_5478_(AbyssalfugabigEntity entity) {
		return texture;
	}
}
