/*
 * Registers body-layer definitions for two models on the client. Each model's LAYER_LOCATION is
 * paired with its createBodyLayer factory, so renderers can later bake the model by that location.
 */
package com.ixrebex.init;

import com.ixrebex.client.model.Modelvoid_shrine;
import com.ixrebex.client.model.Modelvoidtrident_Converted;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CursedFateVoidShrineModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(Modelvoidtrident_Converted.LAYER_LOCATION, Modelvoidtrident_Converted::createBodyLayer);
		event.registerLayerDefinition(Modelvoid_shrine.LAYER_LOCATION, Modelvoid_shrine::createBodyLayer);
	}
}
