// Stand-in for Minecraft 1.20.1's Mth: the maths helpers that the mod calls.
package net.minecraft.util;

public class Mth {
	public static float m_14031_(float value) {
		// Exact here, whereas the game's sine uses a lookup table.
		return (float) Math.sin(value);
	}

	public static float m_14089_(float value) {
		return (float) Math.cos(value);
	}

	public static float m_14116_(float value) {
		return (float) Math.sqrt(value);
	}

	public static float m_14036_(float value, float min, float max) {
		return value < min ? min : Math.min(value, max);
	}

	public static int m_14045_(int value, int min, int max) {
		return Math.min(Math.max(value, min), max);
	}

	public static float m_14179_(float delta, float start, float end) {
		return start + delta * (end - start);
	}
}
