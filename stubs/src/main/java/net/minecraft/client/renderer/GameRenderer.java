// Stand-in for Minecraft 1.20.1's GameRenderer: the shaders that the mod names.
package net.minecraft.client.renderer;

public class GameRenderer {
	private static final ShaderInstance POSITION = new ShaderInstance();
	private static final ShaderInstance POSITION_COLOR = new ShaderInstance();
	private static final ShaderInstance POSITION_TEX = new ShaderInstance();

	public static ShaderInstance m_172808_() {
		return POSITION;
	}

	public static ShaderInstance m_172811_() {
		return POSITION_COLOR;
	}

	public static ShaderInstance m_172817_() {
		return POSITION_TEX;
	}
}
