// Stand-in for Minecraft 1.20.1's SimpleTexture: loads a PNG file, failing as the game does when
// the file is missing or is no PNG.
package net.minecraft.client.renderer.texture;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;

public class SimpleTexture extends AbstractTexture {
	private static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'};
	private static int nextId = 1;
	protected final ResourceLocation f_118129_;

	public SimpleTexture(ResourceLocation location) {
		this.f_118129_ = location;
	}

	@Override
	public void m_6704_(ResourceManager resourceManager) throws IOException {
		try (InputStream in = resourceManager.m_215593_(f_118129_).m_215507_()) {
			if (!Arrays.equals(in.readNBytes(8), PNG))
				throw new IOException("Bad PNG Signature: " + f_118129_);
		}
		f_117950_ = nextId++;
	}
}
