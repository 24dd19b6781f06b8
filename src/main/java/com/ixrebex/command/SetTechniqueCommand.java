/*
 * Registers the chat command "cursedfate SetTechniqueEvolution VoidShrine <name>" when commands
 * are registered. The command only runs for sources that pass a permission check at level 2. It
 * resolves an acting entity and hands the parsed context, including the "name" entity argument, to
 * SetTechniqueBasedOnCommandProcedure.
 */
package com.ixrebex.command;

import com.ixrebex.procedures.SetTechniqueBasedOnCommandProcedure;

import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SetTechniqueCommand {
	
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher()
				.register(Commands.m_82127_("cursedfate")
						.requires(s -> s.m_6761_(2))
								.then(Commands.m_82127_("SetTechniqueEvolution")
																.then(Commands.m_82127_("VoidShrine")
																.then(Commands.m_82129_("name", EntityArgument.m_91466_()).executes(arguments -> {
									Level world = arguments.getSource().getUnsidedLevel();
									Entity entity = arguments.getSource().m_81373_();
									// Sources without an entity, such as a server console, get a
									// fake player so the procedure receives a non-null entity.
									// This only happens when the level is a ServerLevel; otherwise
									// entity can stay null.
									if (entity == null && world instanceof ServerLevel _servLevel)
										entity = FakePlayerFactory.getMinecraft(_servLevel);
									SetTechniqueBasedOnCommandProcedure.execute(arguments, entity);
									// Always reports a result of 0, whatever the procedure did.
									return 0;
								})))));
	}

}
