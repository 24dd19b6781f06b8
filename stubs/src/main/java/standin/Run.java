// The example: loads the mods into the stand-in host, prints what they registered, starts a world
// with one operator player (the first argument, or "Dev"; later arguments join as players without
// permissions), and runs each line of standard input as a command that the operator types.
// "NAME> /command" runs it as another player, and "console> /command" from the server console.
// Every command that runs, with its source and result, is printed, and at the end each player's
// parent-mod technique.
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

import cursedfate.network.CursedfateModVariables;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegistryManager;

public class Run {
	private static final String MODID = "cursed_fate_void_shrine";

	public static void main(String[] args) throws IOException {
		Host host = Host.load();
		System.out.println("Loaded mods: " + host.modBuses.keySet());
		for (ForgeRegistry<?> registry : RegistryManager.ACTIVE.all()) {
			List<String> names = registry.getKeys().stream().filter(key -> key.m_135827_().equals(MODID)).map(ResourceLocation::m_135815_).toList();
			if (!names.isEmpty())
				System.out.println("Registered " + registry.getRegistryKey().m_135782_().m_135815_() + ": " + names);
		}
		GameRules.f_46128_.forEach((key, type) -> System.out.println("Game rule " + key.m_46328_() + " = " + new GameRules().m_46170_((GameRules.Key) key)));
		System.out.println("Entity types with attributes: " + host.attributes.keySet().stream().map(ForgeRegistries.ENTITY_TYPES::getKey).toList());
		System.out.println("Model layers: " + host.layers.keySet());
		System.out.println("Entity renderers: " + host.renderers.values().stream().map(r -> r.getClass().getSimpleName()).toList());
		ForgeRegistry<CreativeModeTab> tabs = RegistryManager.ACTIVE.getRegistry(net.minecraft.core.registries.Registries.f_279569_);
		for (ResourceLocation key : tabs.getKeys())
			System.out.println("Creative tab " + key + ": " + tabs.getValue(key).m_261235_().stream().map(ItemStack::m_41720_).map(ForgeRegistries.ITEMS::getKey).toList());

		host.startWorld();
		String operator = args.length > 0 ? args[0] : "Dev";
		host.join(operator, 4, true, null);
		for (int i = 1; i < args.length; i++)
			host.join(args[i], 0, false, null);
		System.out.println("World started; players: " + host.server.m_6846_().m_11314_().stream().map(p -> p.m_7755_().getString()).toList() + ", operator " + operator);

		Commands commands = host.server.m_129892_();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			line = line.trim();
			if (line.isEmpty() || line.startsWith("#"))
				continue;
			String typist = operator;
			int mark = line.indexOf("> ");
			if (mark > 0) {
				typist = line.substring(0, mark);
				line = line.substring(mark + 2);
			}
			ServerPlayer player = host.server.m_6846_().m_11255_(typist);
			CommandSourceStack source = typist.equals("console") ? host.server.m_129893_() : player == null ? null : player.m_20203_();
			if (source == null) {
				System.out.println("No player " + typist);
				continue;
			}
			int first = commands.performed.size();
			commands.m_230957_(source, line);
			for (Commands.Performed performed : commands.performed.subList(first, commands.performed.size()))
				System.out.println((performed == commands.performed.get(first) ? "" : "    ") + "[" + performed.source.m_81368_() + "] /" + performed.line + "  -> " + performed.result);
		}
		for (ServerPlayer player : host.server.m_6846_().m_11314_())
			System.out.println("Player " + player.m_7755_().getString() + ": Technique = \""
					+ player.getCapability(CursedfateModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CursedfateModVariables.PlayerVariables()).Technique + "\"");
	}
}
