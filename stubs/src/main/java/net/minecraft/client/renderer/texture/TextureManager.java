// Stand-in for Minecraft 1.20.1's TextureManager: its textures by location, in f_118464_.
package net.minecraft.client.renderer.texture;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;

public class TextureManager {
	private final Map<ResourceLocation, AbstractTexture> f_118464_ = new HashMap<>();
	private final ResourceManager resourceManager;

	public TextureManager(ResourceManager resourceManager) {
		this.resourceManager = resourceManager;
	}

	public void m_118495_(ResourceLocation path, AbstractTexture texture) {
		try {
			texture.m_6704_(resourceManager);
		} catch (IOException e) {
			System.err.println("Failed to load texture: " + path + " (" + e + ")");
		}
		// Stores the texture even if loading failed; the game stores its missing texture in that
		// case.
		AbstractTexture old = f_118464_.put(path, texture);
		if (old != null && old != texture)
			old.close();
	}

	public void m_118513_(ResourceLocation path) {
		AbstractTexture texture = f_118464_.remove(path);
		if (texture != null)
			texture.close();
	}
}
