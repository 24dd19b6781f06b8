/*
 * Keeps one number per player, VoidShrineDomainType, on every non-fake player and mirrors it from
 * the server to that player's client. A provider attached when the entity is created holds the
 * value and saves and loads it as NBT. On the server, login, respawn and dimension-change events
 * send it in a sync message, which common setup registers on the main channel. The client handler
 * then writes the value into the local player's copy. When a player is cloned, the value is copied
 * from the old player to the new one, and the old capabilities are invalidated again.
 */
package com.ixrebex.network;

import com.ixrebex.CursedFateVoidShrineMod;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CursedFateVoidShrineModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Common setup runs on both client and server, so both register this message. The method
		// references supply encoding, decoding and handling.
		CursedFateVoidShrineMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		// Registers the capability type so that PLAYER_VARIABLES_CAPABILITY gets filled in.
		event.register(PlayerVariables.class);
	}

	/**
	 * The player's own client gets the server's values whenever it gets a new player.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// Only the server sends. If the capability is absent, orElse supplies a fresh
			// instance, and its value of 0 is what gets sent.
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			// Same server-only sync as at login, because the respawned player's client needs the
			// value again.
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			// Server-only, and the fallback on a missing capability is the same as at login.
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		/**
		 * The old player's capabilities are invalid after death, so they are revived for the copy.
		 */
		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			event.getOriginal().reviveCaps();
			// If the old player has no capability, the clone receives the default 0.
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// Only this one field is copied, so any field added to PlayerVariables must also be
			// copied here.
			clone.VoidShrineDomainType = original.VoidShrineDomainType;
			event.getOriginal().invalidateCaps();
		}
	}

	/**
	 * Forge fills this in once the type is registered, and getCapability compares against it by
	 * identity.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// The handler attaches the capability on whichever side the event fires. The client
			// handler relies on the local player having it; without it, orElse would write into a
			// throwaway instance.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("cursed_fate_void_shrine", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * The LazyOptional always yields the one playerVariables field, so every lookup sees the
		 * same object.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability gets an empty optional, whatever side is passed.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			// Writing and reading use the same "VoidShrineDomainType" key, and a saved player
			// reloads its value through it.
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	public static class PlayerVariables {
		/**
		 * 1 is the complete domain, 2 the open one; the HUD draws nothing for any other value.
		 */
		public double VoidShrineDomainType = 0;

		public void syncPlayerVariables(Entity entity) {
			// Does nothing unless the entity is a ServerPlayer. The message holds this object
			// itself, not a copy of it.
			if (entity instanceof ServerPlayer serverPlayer)
				CursedFateVoidShrineMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("VoidShrineDomainType", VoidShrineDomainType);
			return nbt;
		}

		public void readNBT(Tag tag) {
			// A tag that is not a CompoundTag makes this cast throw ClassCastException.
			CompoundTag nbt = (CompoundTag) tag;
			VoidShrineDomainType = nbt.m_128459_("VoidShrineDomainType");
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		/**
		 * Reads exactly one double, mirroring buffer, so the type and order must match on both
		 * ends.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.VoidShrineDomainType = buffer.readDouble();
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			// Writes the single value as an 8-byte double, which the decoding constructor reads
			// back.
			buffer.writeDouble(message.data.VoidShrineDomainType);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The write is queued onto the main thread rather than done on the network thread.
			context.enqueueWork(() -> {
				PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
				variables.VoidShrineDomainType = message.data.VoidShrineDomainType;
			});
			// Marked handled at once, before the queued work has run.
			context.setPacketHandled(true);
		}
	}
}
