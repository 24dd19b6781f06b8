/*
 * Binds each of the mod's eight entity types to a client renderer when Forge fires the
 * renderer-registration event on the mod bus. The four dismantle entities reuse the vanilla
 * ThrownItemRenderer, which draws the item the entity supplies. The fuga, shrine and VFX entities
 * use their own renderer classes. The entity types must already be registered, because get() is
 * called inside the event.
 */
package com.ixrebex.init;

import com.ixrebex.client.renderer.AbyssalfugabigRenderer;
import com.ixrebex.client.renderer.AbyssalfuganormalRenderer;
import com.ixrebex.client.renderer.VoidShrineRenderer;
import com.ixrebex.client.renderer.VoidshrineVFXRenderer;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Dist.CLIENT keeps this subscriber from loading on a dedicated server, where the client renderer
 * classes are not present.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CursedFateVoidShrineModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// ThrownItemRenderer only works for entities that supply an item to draw, so a dismantle
		// entity that stops doing so needs a different renderer here.
		event.registerEntityRenderer(CursedFateVoidShrineModEntities.VOID_DISMANTLE_HORIZONTAL.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(CursedFateVoidShrineModEntities.VOID_DISMANTLE_VERTICLE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(CursedFateVoidShrineModEntities.BIGDISMANTLE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(CursedFateVoidShrineModEntities.ABYSSALFUGANORMAL.get(), AbyssalfuganormalRenderer::new);
		event.registerEntityRenderer(CursedFateVoidShrineModEntities.ABYSSALFUGABIG.get(), AbyssalfugabigRenderer::new);
		event.registerEntityRenderer(CursedFateVoidShrineModEntities.VOID_SHRINE.get(), VoidShrineRenderer::new);
		event.registerEntityRenderer(CursedFateVoidShrineModEntities.VOIDSHRINE_VFX.get(), VoidshrineVFXRenderer::new);
		event.registerEntityRenderer(CursedFateVoidShrineModEntities.WAFFLE_DISMANTLE.get(), ThrownItemRenderer::new);
	}
}
