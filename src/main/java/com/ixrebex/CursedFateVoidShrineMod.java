/*
 * Entry point that Forge builds once at load. The constructor hands seven deferred registries to
 * the mod event bus, and the class owns the single network channel the mod's packets use. Other
 * classes call addNetworkMessage during setup to add packet types to that channel. Every call
 * takes the next number from one static counter, so a message's id depends on the order of the
 * calls. A peer is accepted only when it reports the same protocol string.
 */
package com.ixrebex;

import com.ixrebex.init.CursedFateVoidShrineModBlocks;
import com.ixrebex.init.CursedFateVoidShrineModEntities;
import com.ixrebex.init.CursedFateVoidShrineModItems;
import com.ixrebex.init.CursedFateVoidShrineModMobEffects;
import com.ixrebex.init.CursedFateVoidShrineModSounds;
import com.ixrebex.init.CursedFateVoidShrineModTabs;
import com.ixrebex.registry.voidshrineblockentity;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("cursed_fate_void_shrine")
public class CursedFateVoidShrineMod {
	public static final Logger LOGGER = LogManager.getLogger(CursedFateVoidShrineMod.class);
	public static final String MODID = "cursed_fate_void_shrine";

	public CursedFateVoidShrineMod() {
		// Registering a DeferredRegister on the mod bus only queues its entries; the objects are
		// created later, when Forge fires the registry events on this bus.
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		CursedFateVoidShrineModSounds.REGISTRY.register(bus);
		CursedFateVoidShrineModBlocks.REGISTRY.register(bus);
		voidshrineblockentity.REGISTRY.register(bus);
		CursedFateVoidShrineModItems.REGISTRY.register(bus);
		CursedFateVoidShrineModEntities.REGISTRY.register(bus);
		CursedFateVoidShrineModTabs.REGISTRY.register(bus);
		CursedFateVoidShrineModMobEffects.REGISTRY.register(bus);
	}

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Client and server acceptance both compare the remote string to PROTOCOL_VERSION with equals,
	 * so a peer reporting any other string, such as "2", is refused.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Plain static counter starting at 0, so the first message registered gets id 0 and the second
	 * gets id 1.
	 */
	private static int messageID = 0;

	/**
	 * Each message gets the next id, so every side must register the messages in the same order.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		// Incremented only after registerMessage returns, so the message just added keeps the old
		// value.
		messageID++;
	}
}
