package com.ixrebex.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import cursedfate.network.CursedfateModVariables;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

/**
 * Makes the player named by the "name" argument a Void Shrine user in the parent mod and sets its
 * six ability names. A name that matches no player changes nothing.
 */
public class SetTechniqueBasedOnCommandProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		Entity target;
		try {
			target = EntityArgument.m_91474_(arguments, "name");
		} catch (CommandSyntaxException e) {
			return;
		}
		{
			// The value VoidShrineAbilityDescriptionHelper matches.
			String _setval = "Void_Shrine";
			target.getCapability(CursedfateModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Technique = _setval;
				capability.syncPlayerVariables(target);
			});
		}
		AbiltiesNamesProcedure.execute(target);
	}
}
