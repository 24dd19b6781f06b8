package com.ixrebex.procedures;

import java.lang.reflect.Field;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.AbstractTexture;
import net.minecraft.client.renderer.texture.SimpleTexture;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Every call swaps two "cursedfate" textures for this addon's images. The target keys stay the
 * same, so anything drawing those locations gets the new image.
 */
public class AbilityTexturesProcedure {
	
	private static boolean texturesReplaced = false;
	private static String lastTechnique = "";
	
	/**
	 * Nothing skips repeat calls. Each call closes and rebuilds both textures again.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		
		// Only run on client side
		if (!world.m_5776_())
			return;
		
		// Get the Minecraft client instance
		Minecraft mc = Minecraft.m_91087_();
		TextureManager textureManager = mc.m_91097_();
		
		// Replace abilities texture with custom version
		forceReplaceTexture(textureManager, 
			new ResourceLocation("cursedfate", "textures/screens/abilities.png"), 
			new ResourceLocation("cursed_fate_void_shrine", "textures/screens/abiltiies.png"));
		
		// Replace custom technique icon texture with custom version
		forceReplaceTexture(textureManager, 
			new ResourceLocation("cursedfate", "textures/screens/customtechicon.png"), 
			new ResourceLocation("cursed_fate_void_shrine", "textures/screens/customtechniqueicon.png"));
	}
   
   /**
    * The new texture is registered under the target key, not under its own location. Any exception
    * in the first block, including one from the load call, falls through to the fallback.
    */
   private static void forceReplaceTexture(TextureManager textureManager, ResourceLocation target, ResourceLocation newTexture) {
		try {
			// Try the obfuscated field name first, then the mapped one
			Field mapField;
			try {
				mapField = TextureManager.class.getDeclaredField("f_118464_");
			} catch (NoSuchFieldException e) {
				mapField = TextureManager.class.getDeclaredField("byPath");
			}
			// getDeclaredField also finds non-public fields. Reading one needs this call, and a
			// refused read throws, which leads to the fallback.
			mapField.setAccessible(true);
			
			// This is the manager's own map, so the remove and put below change the live registry.
			@SuppressWarnings("unchecked")
			Map<ResourceLocation, AbstractTexture> textureMap = 
				(Map<ResourceLocation, AbstractTexture>) mapField.get(textureManager);
			
			// Remove the old texture completely from the manager
			AbstractTexture oldTexture = textureMap.remove(target);
			// remove returns null when nothing was registered under target. Only a texture
			// actually taken out is closed.
			if (oldTexture != null) {
				oldTexture.close();
			}
			
			// Create a new texture and place it in the map
			SimpleTexture newTex = new SimpleTexture(newTexture);
			textureMap.put(target, newTex);
			
			// Force reload of the texture
			newTex.m_6704_(Minecraft.m_91087_().m_91098_());
		} catch (Exception e) {
			// If reflection fails, try the standard approach as fallback
			System.err.println("Reflection method failed, trying standard approach...");
			// If the first block failed after the put, this runs over a target that is already
			// replaced.
			try {
				textureManager.m_118513_(target);
				SimpleTexture newTex = new SimpleTexture(newTexture);
				textureManager.m_118495_(target, newTex);
			} catch (Exception ex) {
				// Failures are only printed, so execute never throws.
				ex.printStackTrace();
			}
		}
	}
}
