// Stand-in for Minecraft 1.20.1's GlStateManager blend factors.
package com.mojang.blaze3d.platform;

public class GlStateManager {
	public enum SourceFactor {
		ONE, ZERO, SRC_ALPHA
	}

	public enum DestFactor {
		ONE, ZERO, ONE_MINUS_SRC_ALPHA
	}
}
