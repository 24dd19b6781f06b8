/*
 * Assigns six named ability slots to an entity by running six server commands in slot order, one
 * through six. Each command is issued as if by that entity, with permission level 4 and the
 * entity's position, rotation and level. Every block skips its command when the level is
 * client-side or the entity has no server, so a client-side call does nothing.
 */
package com.ixrebex.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public class AbiltiesNamesProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			Entity _sender = entity;
			// This check is repeated in every block. The command stack built here names the entity
			// as executor, so @s in the command text resolves to this same entity.
			if (!_sender.m_9236_().m_5776_() && _sender.m_20194_() != null)
				_sender.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _sender.m_20182_(), _sender.m_20155_(),
						_sender.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _sender.m_7755_().getString(), _sender.m_5446_(), _sender.m_9236_().m_7654_(), _sender),
						"/cursedfate Addon SetAbility1 @s 0 §5Void Swordplay");
		}
		{
			// Slot two carries the number argument 3 where slot one carries 0. The number is
			// passed through unchanged inside the command text.
			Entity _sender = entity;
			if (!_sender.m_9236_().m_5776_() && _sender.m_20194_() != null)
				_sender.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _sender.m_20182_(), _sender.m_20155_(),
						_sender.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _sender.m_7755_().getString(), _sender.m_5446_(), _sender.m_9236_().m_7654_(), _sender),
						"/cursedfate Addon SetAbility2 @s 3 §5Void §8Dismantle");
		}
		{
			// The § sequences are Minecraft formatting codes that colour and style the shown name.
			// Here they are plain characters of the command string.
			Entity _sender = entity;
			if (!_sender.m_9236_().m_5776_() && _sender.m_20194_() != null)
				_sender.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _sender.m_20182_(), _sender.m_20155_(),
						_sender.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _sender.m_7755_().getString(), _sender.m_5446_(), _sender.m_9236_().m_7654_(), _sender),
						"/cursedfate Addon SetAbility3 @s 2 §8Void Cleave Rush");
		}
		{
			Entity _sender = entity;
			if (!_sender.m_9236_().m_5776_() && _sender.m_20194_() != null)
				_sender.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _sender.m_20182_(), _sender.m_20155_(),
						_sender.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _sender.m_7755_().getString(), _sender.m_5446_(), _sender.m_9236_().m_7654_(), _sender),
						"/cursedfate Addon SetAbility4 @s 2 §5Void §8Cleave");
		}
		{
			// The comma and the mixed styling codes in this name are part of the same command
			// string as the other slots and get no special handling here.
			Entity _sender = entity;
			if (!_sender.m_9236_().m_5776_() && _sender.m_20194_() != null)
				_sender.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _sender.m_20182_(), _sender.m_20155_(),
						_sender.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _sender.m_7755_().getString(), _sender.m_5446_(), _sender.m_9236_().m_7654_(), _sender),
						"/cursedfate Addon SetAbility5 @s 2 §l§5Truely Devilish, §dOpen Abyss");
		}
		{
			// Slot six is the last command sent. It is built the same way as the other five
			// blocks, so it runs under the same side and server checks.
			Entity _sender = entity;
			if (!_sender.m_9236_().m_5776_() && _sender.m_20194_() != null)
				_sender.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _sender.m_20182_(), _sender.m_20155_(),
						_sender.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _sender.m_7755_().getString(), _sender.m_5446_(), _sender.m_9236_().m_7654_(), _sender),
						"/cursedfate Addon SetAbility6 @s 0 §5§o§lMalicious §8§lVoid §d§lShrine");
		}
	}
}
