// Stand-in for Minecraft 1.20.1's client: its player and level, its textures and resources (read
// from the classpath), its window, and a client tick that posts ClientTickEvent START and END.
package net.minecraft.client;

import java.io.FileNotFoundException;
import java.net.URL;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public LocalPlayer f_91074_;
	public ClientLevel f_91073_;
	public final LevelRenderer f_91060_ = new LevelRenderer();
	private final Window window = new Window(427, 240);
	private final ResourceManager resourceManager = location -> {
		URL url = Minecraft.class.getClassLoader().getResource("assets/" + location.m_135827_() + "/" + location.m_135815_());
		if (url == null)
			throw new FileNotFoundException(location.toString());
		return new Resource(url);
	};
	private final TextureManager textureManager = new TextureManager(resourceManager);

	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	public TextureManager m_91097_() {
		return textureManager;
	}

	public ResourceManager m_91098_() {
		return resourceManager;
	}

	public Window m_91268_() {
		return window;
	}

	public void m_91398_() {
		// Posts START then END with nothing between; the game ticks the level, player and screens
		// between them.
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}
}
