/*
 * Draws the VFX mob with the same shrine model and layer as the shrine itself, with a shadow size
 * of 0.5. Only the texture differs.
 */
package com.ixrebex.client.renderer;

import com.ixrebex.client.model.Modelvoid_shrine;
import com.ixrebex.entity.VoidshrineVFXEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class VoidshrineVFXRenderer extends MobRenderer<VoidshrineVFXEntity, Modelvoid_shrine<VoidshrineVFXEntity>> {
	public VoidshrineVFXRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelvoid_shrine<>(context.m_174023_(Modelvoid_shrine.LAYER_LOCATION)), 0.5f);
	}

	/**
	 * Builds a new location on each call, always naming the VFX texture.
	 */
	@Override
	public ResourceLocation m_5478_(VoidshrineVFXEntity entity) {
		return new ResourceLocation("cursed_fate_void_shrine:textures/entities/voidshrine_vfx.png");
	}
}
