// Stand-in for Minecraft 1.20.1's FogRenderer.
package net.minecraft.client.renderer;

public class FogRenderer {
	public static void m_109017_() {
	}

	public enum FogMode {
		FOG_SKY, FOG_TERRAIN
	}
}
