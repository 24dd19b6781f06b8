// Stand-in for the parent mod "cursedfate": its start and its network channel.
package cursedfate;

import cursedfate.network.CursedfateModVariables;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("cursedfate")
public class CursedfateMod {
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("cursedfate", "cursedfate"), () -> "1", "1"::equals, "1"::equals);

	public CursedfateMod() {
		PACKET_HANDLER.registerMessage(0, CursedfateModVariables.PlayerVariablesSyncMessage.class, CursedfateModVariables.PlayerVariablesSyncMessage::buffer,
				CursedfateModVariables.PlayerVariablesSyncMessage::new, CursedfateModVariables.PlayerVariablesSyncMessage::handler);
	}
}
