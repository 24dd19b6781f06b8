// Stand-in for Minecraft 1.20.1's ResourceManager.
package net.minecraft.server.packs.resources;

import java.io.FileNotFoundException;

import net.minecraft.resources.ResourceLocation;

public interface ResourceManager {
	Resource m_215593_(ResourceLocation location) throws FileNotFoundException;
}
