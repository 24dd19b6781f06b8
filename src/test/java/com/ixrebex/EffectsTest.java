/*
 * Puts each of the mod's two command-issuing effects on a spawned void shrine mob, then reads back
 * the command lines the server recorded. It also checks that each recorded source's m_81373_() is
 * that mob. ticksUnder runs two ticks past the effect's duration, so commands issued after the
 * effect ends would show up as extra lines. The last test ticks a client player under both effects
 * and expects nothing to be recorded on the server.
 */
package com.ixrebex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.ixrebex.init.CursedFateVoidShrineModEntities;
import com.ixrebex.init.CursedFateVoidShrineModMobEffects;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Host;

class EffectsTest {
	private static final String PHOTON = "photon fx photon:voidcleave entity @s 0 0 0 0 0 0 0 true true";
	private static final String SWEEP = "playsound minecraft:entity.player.attack.sweep player @a[distance=0..15] ~ ~ ~ 5 1 1";
	private final Host host = Host.load();
	private MinecraftServer server;
	private LivingEntity mob;

	@BeforeEach
	void startWorld() {
		server = host.startWorld();
		host.join("Dev", 4, true, null);
		mob = CursedFateVoidShrineModEntities.VOID_SHRINE.get().m_262496_(server.m_129783_(), BlockPos.f_121853_, MobSpawnType.SPAWN_EGG);
	}

	/**
	 * Ticks duration + 2 times. With a duration of 3, the result must hold exactly three ticks of
	 * commands, which proves one batch per tick and none after the effect runs out.
	 */
	private List<String> ticksUnder(MobEffect effect, int duration) {
		mob.m_7292_(new MobEffectInstance(effect, duration, 0));
		for (int i = 0; i < duration + 2; i++)
			host.tick();
		List<Commands.Performed> performed = server.m_129892_().performed;
		performed.forEach(command -> assertSame(mob, command.source.m_81373_()));
		return performed.stream().map(command -> command.line).toList();
	}

	@Test
	void disturbingPresenceIssuesItsCommandsEveryTickUntilItRunsOut() {
		// Each tick issues, in this order: the particle command, voidcleaved on entities 0.5 to 4
		// blocks away, and the sweep sound within 15 blocks.
		List<String> tick = List.of(PHOTON, "execute at @s run effect give @e[distance=0.5..4] cursed_fate_void_shrine:voidcleaved 1 1 true", SWEEP);
		assertEquals(List.of(tick, tick, tick).stream().flatMap(List::stream).toList(), ticksUnder(CursedFateVoidShrineModMobEffects.DISTURBINGPRESENCE.get(), 3));
	}

	@Test
	void voidRushPushesAlongTheLookAndIssuesItsCommandsEveryTick() {
		// Yaw -90 with a starting motion of (0.2, 0.5, 0). Two ticks later x is 2.2, which fits
		// 1.0 added along x on each tick, and y is 0. z is compared with a tolerance because the
		// trigonometry at -90 degrees leaves a tiny remainder.
		mob.m_146922_(-90);
		mob.m_20256_(new Vec3(0.2, 0.5, 0));
		List<String> tick = List.of(PHOTON, "execute at @s run effect give @e[distance=0.5..2] cursed_fate_void_shrine:voidcleaved 2 3 true", SWEEP);
		assertEquals(List.of(tick, tick).stream().flatMap(List::stream).toList(), ticksUnder(CursedFateVoidShrineModMobEffects.VOIDRUSH.get(), 2));
		assertEquals(2.2, mob.m_20184_().f_82479_, 1e-6);
		assertEquals(0, mob.m_20184_().f_82480_);
		assertEquals(0, mob.m_20184_().f_82481_, 1e-6);
	}

	@Test
	void onTheClientSideNoCommandIsIssued() {
		// The client player ticks twice under both effects, and the server's command list stays
		// empty.
		LocalPlayer player = Minecraft.m_91087_().f_91074_;
		player.m_7292_(new MobEffectInstance(CursedFateVoidShrineModMobEffects.VOIDRUSH.get(), 2, 0));
		player.m_7292_(new MobEffectInstance(CursedFateVoidShrineModMobEffects.DISTURBINGPRESENCE.get(), 2, 0));
		player.m_8119_();
		player.m_8119_();
		assertEquals(List.of(), server.m_129892_().performed);
	}
}
