/*
 * Pushes an entity along its look direction on each call, then runs three commands as that entity.
 * The commands play a voidcleave particle effect, give a stronger voidcleaved effect to entities
 * 0.5 to 2 blocks away, and play a sweep sound for players within 15 blocks.
 */
package com.ixrebex.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class VoidrushtickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Adds the look direction's x and z to the current horizontal velocity and zeroes the
		// vertical part, so speed builds across calls. For example, a velocity x of 0.3 plus a
		// look x of 0.5 gives 0.8. This line runs on both sides, ahead of the server checks below.
		entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() + entity.m_20154_().f_82479_, 0, entity.m_20184_().m_7094_() + entity.m_20154_().f_82481_));
		{
			Entity _sender = entity;
			if (!_sender.m_9236_().m_5776_() && _sender.m_20194_() != null)
				_sender.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _sender.m_20182_(), _sender.m_20155_(),
						_sender.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _sender.m_7755_().getString(), _sender.m_5446_(), _sender.m_9236_().m_7654_(), _sender),
						"/photon fx photon:voidcleave entity @s 0 0 0 0 0 0 0 true true");
		}
		{
			Entity _sender = entity;
			// Lasts 2 seconds at amplifier 3 with particles hidden, a tighter radius and a
			// stronger hit than the presence tick's 4 blocks at amplifier 1.
			if (!_sender.m_9236_().m_5776_() && _sender.m_20194_() != null)
				_sender.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _sender.m_20182_(), _sender.m_20155_(),
						_sender.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _sender.m_7755_().getString(), _sender.m_5446_(), _sender.m_9236_().m_7654_(), _sender),
						"/execute at @s run effect give @e[distance=0.5..2] cursed_fate_void_shrine:voidcleaved 2 3 true");
		}
		{
			Entity _sender = entity;
			if (!_sender.m_9236_().m_5776_() && _sender.m_20194_() != null)
				_sender.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _sender.m_20182_(), _sender.m_20155_(),
						_sender.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _sender.m_7755_().getString(), _sender.m_5446_(), _sender.m_9236_().m_7654_(), _sender),
						"/playsound minecraft:entity.player.attack.sweep player @a[distance=0..15] ~ ~ ~ 5 1 1");
		}
	}
}
