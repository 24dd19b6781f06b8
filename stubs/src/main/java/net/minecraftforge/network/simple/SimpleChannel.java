// Stand-in for Forge 47's SimpleChannel: a message is encoded to bytes with its index as a VarInt,
// decoded again and kept by the target player; its handler runs on the client when the target is
// the player that the client plays as.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	private record Message<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final ResourceLocation name;
	private final Map<Integer, Message<?>> byIndex = new HashMap<>();
	private final Map<Class<?>, Message<?>> byType = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		Message<M> message = new Message<>(index, encoder, decoder, messageConsumer);
		if (byIndex.putIfAbsent(index, message) != null)
			throw new IllegalArgumentException("Duplicate message index " + index + " on channel " + name);
		byType.put(messageType, message);
	}

	@SuppressWarnings("unchecked")
	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		Message<M> codec = (Message<M>) byType.get(message.getClass());
		if (codec == null)
			throw new IllegalArgumentException("Invalid message " + message.getClass().getName() + " on channel " + name);
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		buffer.m_130130_(codec.index);
		codec.encoder.accept(message, buffer);
		// Nothing crosses a network here: the bytes are decoded at once and kept in the target
		// player's received list.
		receive(target, buffer);
	}

	@SuppressWarnings("unchecked")
	private <M> void receive(PacketDistributor.PacketTarget target, FriendlyByteBuf buffer) {
		Message<M> codec = (Message<M>) byIndex.get(buffer.m_130242_());
		M decoded = codec.decoder.apply(buffer);
		target.player.received.add(decoded);
		Minecraft client = Minecraft.m_91087_();
		// Unlike Forge, the handler runs only when the client plays as the target, and its
		// enqueued work runs immediately.
		if (client.f_91074_ != null && client.f_91074_.m_20148_().equals(target.player.m_20148_())) {
			NetworkEvent.Context context = new NetworkEvent.Context();
			codec.handler.accept(decoded, () -> context);
		}
	}
}
