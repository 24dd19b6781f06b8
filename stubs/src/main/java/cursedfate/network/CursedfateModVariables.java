// Stand-in for the parent mod's player variables: a capability on every player holding Technique,
// Menu and AbilityToBind, synced to the player's own client.
package cursedfate.network;

import java.util.function.Supplier;

import cursedfate.CursedfateMod;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CursedfateModVariables {
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@SubscribeEvent
	public static void register(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void attach(AttachCapabilitiesEvent<Entity> event) {
			if (event.getObject() instanceof Player) {
				PlayerVariables variables = new PlayerVariables();
				LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> variables);
				event.addCapability(new ResourceLocation("cursedfate", "player_variables"), new ICapabilityProvider() {
					@Override
					public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
						return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
					}
				});
			}
		}
	}

	public static class PlayerVariables {
		public String Technique = "";
		public String Menu = "";
		public double AbilityToBind = 0;

		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				CursedfateMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data = new PlayerVariables();

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data.Technique = data.Technique;
			this.data.Menu = data.Menu;
			this.data.AbilityToBind = data.AbilityToBind;
		}

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			data.Technique = buffer.m_130277_();
			data.Menu = buffer.m_130277_();
			data.AbilityToBind = buffer.readDouble();
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130070_(message.data.Technique);
			buffer.m_130070_(message.data.Menu);
			buffer.writeDouble(message.data.AbilityToBind);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> {
				variables.Technique = message.data.Technique;
				variables.Menu = message.data.Menu;
				variables.AbilityToBind = message.data.AbilityToBind;
			}));
			context.setPacketHandled(true);
		}
	}
}
