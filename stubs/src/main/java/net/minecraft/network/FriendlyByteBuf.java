// Stand-in for Minecraft 1.20.1's FriendlyByteBuf over a netty ByteBuf, with the game's VarInt.
package net.minecraft.network;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;

public class FriendlyByteBuf {
	private final ByteBuf source;

	public FriendlyByteBuf(ByteBuf source) {
		this.source = source;
	}

	public int m_130242_() {
		int value = 0;
		int size = 0;
		byte b;
		do {
			b = source.readByte();
			value |= (b & 127) << size++ * 7;
			if (size > 5)
				throw new RuntimeException("VarInt too big");
		} while ((b & 128) == 128);
		return value;
	}

	public FriendlyByteBuf m_130130_(int value) {
		while ((value & -128) != 0) {
			source.writeByte(value & 127 | 128);
			value >>>= 7;
		}
		source.writeByte(value);
		return this;
	}

	public String m_130277_() {
		// No length limit is checked here, whereas the game's string read rejects a length over
		// its maximum.
		byte[] bytes = new byte[m_130242_()];
		source.readBytes(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}

	public FriendlyByteBuf m_130070_(String value) {
		byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
		m_130130_(bytes.length);
		source.writeBytes(bytes);
		return this;
	}

	public int readInt() {
		return source.readInt();
	}

	public ByteBuf writeInt(int value) {
		return source.writeInt(value);
	}

	public float readFloat() {
		return source.readFloat();
	}

	public ByteBuf writeFloat(float value) {
		return source.writeFloat(value);
	}

	public double readDouble() {
		return source.readDouble();
	}

	public ByteBuf writeDouble(double value) {
		return source.writeDouble(value);
	}
}
