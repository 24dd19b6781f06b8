/*
 * Checks the HUD that shows the two domain variants. With type 1 the left frame is the selected
 * one, with type 2 the right one, and with type 0 or no local player nothing is drawn. The value
 * travels through real paths: rejoining after a save, respawning, and an explicit sync. Each step
 * reads back the blits the host recorded for one frame. At the end each of the four textures is
 * loaded, so an unreadable file ends the test with an IOException.
 */
package com.ixrebex;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ixrebex.network.CursedFateVoidShrineModVariables;

import java.io.IOException;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics.Blit;
import net.minecraft.client.renderer.texture.SimpleTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

import org.junit.jupiter.api.Test;

import standin.Host;

class DomainHudTest {
	private static final ResourceLocation COMPLETE = new ResourceLocation("cursed_fate_void_shrine:textures/screens/complete.png");
	private static final ResourceLocation OPEN = new ResourceLocation("cursed_fate_void_shrine:textures/screens/open.png");
	private static final ResourceLocation SELECTED = new ResourceLocation("cursed_fate_void_shrine:textures/screens/domainvarientholderselected.png");
	private static final ResourceLocation HOLDER = new ResourceLocation("cursed_fate_void_shrine:textures/screens/domainvarientholder.png");
	private final Host host = Host.load();

	private static CursedFateVoidShrineModVariables.PlayerVariables vars(ServerPlayer player) {
		return player.getCapability(CursedFateVoidShrineModVariables.PLAYER_VARIABLES_CAPABILITY).orElse(null);
	}

	private static List<Blit> drawn(ResourceLocation leftFrame, ResourceLocation rightFrame) {
		// Integer halves of a 427 by 240 screen give w = 213 and h = 120. The complete icon
		// therefore sits at (168, 134), and its 40-pixel frame at (166, 132) sits two pixels out
		// on each side of the 36-pixel icon.
		int w = 427 / 2, h = 240 / 2;
		return List.of(new Blit(COMPLETE, w - 45, h + 14, 36, 36), new Blit(OPEN, w + 9, h + 14, 36, 36), new Blit(leftFrame, w - 47, h + 12, 40, 40),
				new Blit(rightFrame, w + 7, h + 12, 40, 40));
	}

	@Test
	void savedDomainTypeIsFramedAfterLoginAndRespawn() throws IOException {
		MinecraftServer server = host.startWorld();
		ServerPlayer player = host.join("Dev", 4, true, null);
		assertEquals(List.of(), host.frame().gui().blits, "0 draws nothing");
		vars(player).VoidShrineDomainType = 1;
		// Rejoins with the result of the player-list call on the old player as the fourth
		// argument, and the next frame must show the saved value 1.
		player = host.join("Dev", 4, true, server.m_6846_().m_11286_(player));
		assertEquals(drawn(SELECTED, HOLDER), host.frame().gui().blits);

		// Replaces the reference with the returned player, so later writes reach the capability
		// the clone event filled.
		player = server.m_6846_().m_11236_(player, false);
		assertEquals(drawn(SELECTED, HOLDER), host.frame().gui().blits, "kept on respawn");

		vars(player).VoidShrineDomainType = 2;
		// A direct field write on the server does not reach the client alone, so the sync call is
		// needed before the frame changes.
		vars(player).syncPlayerVariables(player);
		assertEquals(drawn(HOLDER, SELECTED), host.frame().gui().blits);

		// Clearing the client's player field covers the case where the HUD has no player to read.
		Minecraft.m_91087_().f_91074_ = null;
		assertEquals(List.of(), host.frame().gui().blits, "no player draws nothing");
		for (ResourceLocation texture : List.of(COMPLETE, OPEN, SELECTED, HOLDER))
			new SimpleTexture(texture).m_6704_(Minecraft.m_91087_().m_91098_());
	}
}
