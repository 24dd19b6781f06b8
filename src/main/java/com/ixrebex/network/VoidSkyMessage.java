/*
 * Network message carrying void sky settings: a duration, two sky colours, a fog colour and a fog
 * distance. On common setup it registers itself with its encoder, decoding constructor and
 * handler. The handler queues work that finds a client class by name and passes the five values to
 * its handleVoidSky, logging any reflective failure.
 */
package com.ixrebex.network;

import com.ixrebex.CursedFateVoidShrineMod;

import java.lang.reflect.Method;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class VoidSkyMessage {
	private final int duration;
	private final int skyColor;
	private final int skyTopColor;
	private final int fogColor;
	private final float fogDistance;

	public VoidSkyMessage(int duration, int skyColor, int fogColor, float fogDistance) {
		// Uses skyColor for both colours, e.g. (100, 0x112233, 0, 8f) gives skyColor and
		// skyTopColor 0x112233.
		this(duration, skyColor, skyColor, fogColor, fogDistance);
	}

	public VoidSkyMessage(int duration, int skyColor, int skyTopColor, int fogColor, float fogDistance) {
		this.duration = duration;
		this.skyColor = skyColor;
		this.skyTopColor = skyTopColor;
		this.fogColor = fogColor;
		this.fogDistance = fogDistance;
	}

	public VoidSkyMessage(FriendlyByteBuf buffer) {
		// Fields are read in the exact order buffer writes them, m_130242_ pairing with m_130130_;
		// changing either side alone misaligns every later field.
		this.duration = buffer.m_130242_();
		this.skyColor = buffer.readInt();
		this.skyTopColor = buffer.readInt();
		this.fogColor = buffer.readInt();
		this.fogDistance = buffer.readFloat();
	}

	public static void buffer(VoidSkyMessage message, FriendlyByteBuf buffer) {
		buffer.m_130130_(message.duration);
		buffer.writeInt(message.skyColor);
		buffer.writeInt(message.skyTopColor);
		buffer.writeInt(message.fogColor);
		buffer.writeFloat(message.fogDistance);
	}

	public static void handler(VoidSkyMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// enqueueWork defers the reflective call off the network thread.
		context.enqueueWork(() -> {
			try {
				// Resolved by name inside the queued work, so no direct reference exists here; a
				// missing class or a signature mismatch throws ReflectiveOperationException, which
				// gets logged.
				Class<?> handlerClass = Class.forName("com.ixrebex.client.VoidSkyClientHandler");
				Method handler = handlerClass.getMethod(
						"handleVoidSky",
						int.class,
						int.class,
						int.class,
						int.class,
						float.class
				);
				// A null target requires handleVoidSky to be static; arguments follow the
				// parameter order above.
				handler.invoke(
						null,
						message.duration,
						message.skyColor,
						message.skyTopColor,
						message.fogColor,
						message.fogDistance
				);
			} catch (ReflectiveOperationException exception) {
				CursedFateVoidShrineMod.LOGGER.error("Failed to handle Void sky packet", exception);
			}
		});
		// Marked handled immediately, before the queued work runs.
		context.setPacketHandled(true);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CursedFateVoidShrineMod.addNetworkMessage(
				VoidSkyMessage.class,
				VoidSkyMessage::buffer,
				VoidSkyMessage::new,
				VoidSkyMessage::handler
		);
	}
}
