/*
 * On each call, runs three server commands as the given entity. The first plays a voidcleave
 * particle effect on it, the second gives voidcleaved to entities 0.5 to 4 blocks away, and the
 * third plays a sweep-attack sound for players within 15 blocks. Each command is skipped on the
 * client or when there is no server.
 */
package com.ixrebex.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public class DisturbingpresencetickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			Entity _sender = entity;
			if (!_sender.m_9236_().m_5776_() && _sender.m_20194_() != null)
				_sender.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _sender.m_20182_(), _sender.m_20155_(),
						_sender.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _sender.m_7755_().getString(), _sender.m_5446_(), _sender.m_9236_().m_7654_(), _sender),
						"/photon fx photon:voidcleave entity @s 0 0 0 0 0 0 0 true true");
		}
		{
			Entity _sender = entity;
			// The 0.5 lower bound leaves out the entity itself, which sits at distance 0. The
			// effect lasts 1 second at amplifier 1 with particles hidden, so it must be reapplied
			// each call to persist.
			if (!_sender.m_9236_().m_5776_() && _sender.m_20194_() != null)
				_sender.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _sender.m_20182_(), _sender.m_20155_(),
						_sender.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _sender.m_7755_().getString(), _sender.m_5446_(), _sender.m_9236_().m_7654_(), _sender),
						"/execute at @s run effect give @e[distance=0.5..4] cursed_fate_void_shrine:voidcleaved 1 1 true");
		}
		{
			Entity _sender = entity;
			// The sound plays at the entity's position, since ~ is relative to the command source.
			// It uses volume 5, pitch 1 and minimum volume 1.
			if (!_sender.m_9236_().m_5776_() && _sender.m_20194_() != null)
				_sender.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _sender.m_20182_(), _sender.m_20155_(),
						_sender.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _sender.m_7755_().getString(), _sender.m_5446_(), _sender.m_9236_().m_7654_(), _sender),
						"/playsound minecraft:entity.player.attack.sweep player @a[distance=0..15] ~ ~ ~ 5 1 1");
		}
	}
}
