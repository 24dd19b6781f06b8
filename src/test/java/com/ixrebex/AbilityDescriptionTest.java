/*
 * Checks against the host's running world that the parent mod's description lookup gives Void
 * Shrine text only when the player's technique is "Void_Shrine" and the menu is "Innate". Each
 * case writes the capability fields directly and then asks for one line by index. Another
 * technique, another menu, or ability 112 yields the parent's default line, and a null player
 * yields the empty string.
 */
package com.ixrebex;

import static org.junit.jupiter.api.Assertions.assertEquals;

import cursedfate.network.CursedfateModVariables;
import cursedfate.procedures.AbilityReturnDescrisionProcedure;

import net.minecraft.server.level.ServerPlayer;

import org.junit.jupiter.api.Test;

import standin.Host;

class AbilityDescriptionTest {
	private final Host host = Host.load();

	@Test
	void voidShrineTextsOnlyForAVoidShrinePlayerInTheInnateMenu() {
		host.startWorld();
		ServerPlayer player = host.join("Dev", 4, true, null);
		CursedfateModVariables.PlayerVariables vars = player.getCapability(CursedfateModVariables.PLAYER_VARIABLES_CAPABILITY).orElse(null);
		// The fields are set on the server player's own capability, and no sync is needed because
		// the lookup reads them there.
		vars.Technique = "Void_Shrine";
		vars.Menu = "Innate";
		vars.AbilityToBind = 113;
		assertEquals("§l§5Void Swordplay§r: User Makes Instant Void", AbilityReturnDescrisionProcedure.execute(player, 1));
		vars.AbilityToBind = 118;
		assertEquals("Sure-hit: Anything caught moving in", AbilityReturnDescrisionProcedure.execute(player, 3));
		vars.AbilityToBind = 114;
		assertEquals("", AbilityReturnDescrisionProcedure.execute(player, 7));
		vars.AbilityToBind = 112;
		assertEquals("cursedfate ability 112, line 1", AbilityReturnDescrisionProcedure.execute(player, 1));

		vars.AbilityToBind = 113;
		vars.Menu = "Evolution";
		assertEquals("cursedfate ability 113, line 1", AbilityReturnDescrisionProcedure.execute(player, 1));
		vars.Menu = "Innate";
		vars.Technique = "Other";
		assertEquals("cursedfate ability 113, line 1", AbilityReturnDescrisionProcedure.execute(player, 1));
		assertEquals("", AbilityReturnDescrisionProcedure.execute(null, 1));
	}
}
