/*
 * Types /cursedfate SetTechniqueEvolution VoidShrine <player> from an operator, from a player
 * joined with level 0, and from the server's source, then checks the Technique value in each
 * player's capability. type() slices the shared performed list from the size it had before the
 * call, so it returns only that call's commands. A successful run records the typed line followed
 * by six SetAbility commands run as the target.
 */
package com.ixrebex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import cursedfate.network.CursedfateModVariables;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Host;

class SetTechniqueCommandTest {
	private final Host host = Host.load();
	private MinecraftServer server;
	private ServerPlayer operator;
	private ServerPlayer other;

	@BeforeEach
	void startWorld() {
		server = host.startWorld();
		operator = host.join("Dev", 4, true, null);
		other = host.join("Alex", 0, false, null);
	}

	private static String technique(Entity player) {
		// orElse(null) followed by the field read throws if a player lacks the capability, which
		// fails the test instead of returning a blank value.
		return player.getCapability(CursedfateModVariables.PLAYER_VARIABLES_CAPABILITY).orElse(null).Technique;
	}

	private List<Commands.Performed> type(CommandSourceStack source, String line) {
		List<Commands.Performed> performed = server.m_129892_().performed;
		int first = performed.size();
		server.m_129892_().m_230957_(source, line);
		// List.copyOf snapshots the slice, because subList is only a view over a list that later
		// commands keep growing.
		return List.copyOf(performed.subList(first, performed.size()));
	}

	private static void assertSetsAbilityNamesFor(ServerPlayer target, List<Commands.Performed> performed) {
		// Seven entries: index 0 is the typed command, then SetAbility1 to SetAbility6. The first
		// 31 characters are the fixed part "cursedfate Addon SetAbilityN @s" (10+1+5+1+11+3);
		// anything after it on each line is not checked.
		assertEquals(7, performed.size());
		for (int n = 1; n <= 6; n++) {
			assertEquals("cursedfate Addon SetAbility" + n + " @s", performed.get(n).line.substring(0, 31));
			assertSame(target, performed.get(n).source.m_81373_());
		}
	}

	@Test
	void operatorSetsTheTechniqueOfEachPlayer() {
		assertSetsAbilityNamesFor(operator, type(operator.m_20203_(), "/cursedfate SetTechniqueEvolution VoidShrine Dev"));
		assertEquals("Void_Shrine", technique(operator));
		// Only the named player changes; an empty string is the starting value.
		assertEquals("", technique(other));
		assertEquals("Void_Shrine", technique(Minecraft.m_91087_().f_91074_), "synced to the player's client");

		assertSetsAbilityNamesFor(other, type(operator.m_20203_(), "/cursedfate SetTechniqueEvolution VoidShrine Alex"));
		assertEquals("Void_Shrine", technique(other));
	}

	@Test
	void unknownNameOrLowPermissionChangesNothing() {
		// An unknown name still records the typed line, but with no SetAbility commands after it.
		assertEquals(1, type(operator.m_20203_(), "/cursedfate SetTechniqueEvolution VoidShrine Nobody").size());
		List<Commands.Performed> denied = type(other.m_20203_(), "/cursedfate SetTechniqueEvolution VoidShrine Alex");
		// Alex joined with level 0, so the command's requirement hides the node. Dispatch finds no
		// command and fails with the same error as a mistyped line.
		assertEquals("failed: Unknown or incomplete command, see below for error", denied.get(0).result);
		assertEquals(1, denied.size());
		assertEquals("", technique(operator));
		assertEquals("", technique(other));
	}

	@Test
	void serverConsoleRunsIt() {
		// Run from server.m_129893_(), the command still finds Alex by name and issues the same
		// six follow-ups.
		assertSetsAbilityNamesFor(other, type(server.m_129893_(), "/cursedfate SetTechniqueEvolution VoidShrine Alex"));
		assertEquals("Void_Shrine", technique(other));
	}
}
