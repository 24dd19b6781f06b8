/*
 * Drives the void sky from end to end: a domain user effect on a caster, the VoidSkyMessage
 * packets players receive, the static VoidSkyManager state, and the frames that Host records. Each
 * test first stops the manager, because its state is reached only through static calls and would
 * otherwise carry over from the previous test. Server time moves through host.tick(). Client time
 * moves through the client tick loop, and the sky fade counts down only on client ticks. While the
 * void sky is active, a frame's drawn list holds the void sky buffers instead of the game's own
 * sky buffer.
 */
package com.ixrebex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixrebex.client.VoidSkyManager;
import com.ixrebex.init.CursedFateVoidShrineModMobEffects;
import com.ixrebex.network.VoidSkyMessage;
import com.ixrebex.procedures.ActivateVoidSkyProcedure;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.VertexBuffer;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Host;

class DomainSkyTest {
	private final Host host = Host.load();
	private ServerPlayer caster;

	@BeforeEach
	void startWorld() {
		VoidSkyManager.stop();
		host.startWorld();
	}

	/**
	 * Counts every VoidSkyMessage this player has received so far. The list only grows, so the
	 * counts below go 3, then 5, and then stay at 5.
	 */
	private static long skyMessages(ServerPlayer player) {
		return player.received.stream().filter(VoidSkyMessage.class::isInstance).count();
	}

	private void ticks(int count) {
		for (int i = 0; i < count; i++)
			host.tick();
	}

	private static void clientTicks(int count) {
		for (int i = 0; i < count; i++)
			Minecraft.m_91087_().m_91398_();
	}

	/**
	 * Captures one frame and fails if the game's sky buffer was drawn in it. The caller then gets
	 * only the void sky draws: the dome first, then three quad buffers.
	 */
	private List<VertexBuffer> voidSkyDraws() {
		Host.Frame frame = host.frame();
		assertFalse(frame.drawn().contains(Minecraft.m_91087_().f_91060_.skyBuffer), "the game's sky is not drawn");
		return frame.drawn();
	}

	@Test
	void domainUserEffectShowsTheSkyToPlayersNearItsCentreThenFades() {
		caster = host.join("Caster", 4, true, null);
		ServerPlayer near = host.join("Near", 0, false, null);
		ServerPlayer far = host.join("Far", 0, false, null);
		// The caster stands at the domain centre (1000, 64). Near is 200 blocks away along x and
		// gets the sky; Far is 400 away and gets nothing. So the reach lies between 200 and 400
		// blocks.
		caster.getPersistentData().m_128347_("CustomOpenDomainX", 1000);
		caster.getPersistentData().m_128347_("CustomOpenDomainY", 64);
		caster.m_6034_(1000, 64, 0);
		near.m_6034_(1200, 64, 0);
		far.m_6034_(1400, 64, 0);
		// A 5-tick effect, so messages go out on five game ticks and then stop.
		caster.m_7292_(new MobEffectInstance(CursedFateVoidShrineModMobEffects.VOIDSHRINEDOMAINUSER.get(), 5, 0));

		ticks(3);
		ActivateVoidSkyProcedure.startVoidSkyForDomain(caster.m_9236_(), caster, 40);
		// After three ticks, each player in range has received one message per tick.
		assertEquals(3, skyMessages(caster), "once per game tick");
		assertEquals(3, skyMessages(near));
		assertEquals(0, skyMessages(far));

		List<VertexBuffer> drawn = voidSkyDraws();
		BufferBuilder.RenderedBuffer dome = drawn.get(0).uploaded;
		// The dome has 2304 vertices, all opaque black, which is the sky colour the messages
		// carry.
		assertEquals(2304, dome.vertices().size());
		assertTrue(dome.vertices().stream().allMatch(vertex -> vertex.color() == 0xFF000000), "the message's sky colours");
		assertEquals(List.of(VertexFormat.Mode.QUADS, VertexFormat.Mode.QUADS, VertexFormat.Mode.QUADS), drawn.subList(1, 4).stream().map(b -> b.uploaded.mode()).toList());
		Host.Frame frame = host.frame();
		// The fog colour channels are 0x81, 0x00 and 0xB0 as fractions of 255, and the terrain fog
		// ends at 96 blocks.
		assertEquals(List.of(0x81 / 255f, 0f, 0xB0 / 255f), List.of(frame.fogColor().getRed(), frame.fogColor().getGreen(), frame.fogColor().getBlue()));
		assertEquals(96f, frame.terrainFog().getFarPlaneDistance());

		ticks(2);
		assertEquals(5, skyMessages(caster));
		ticks(9);
		assertEquals(5, skyMessages(caster), "the effect has run out");
		// The fade stays full until client ticks run. Fifteen of them take it from 1 to 0.5, which
		// is 1/30 per tick. After 30, the game's own sky is drawn again.
		assertEquals(1f, VoidSkyManager.getSkyFade());
		clientTicks(15);
		assertEquals(0.5f, VoidSkyManager.getSkyFade());
		// The recorded alpha follows the fade only if blending is on while the dome draws; with
		// blending off it records 1.
		assertEquals(0.5f, voidSkyDraws().get(0).drawnAlpha, "the dome fades with the sky");
		clientTicks(15);
		assertEquals(List.of(Minecraft.m_91087_().f_91060_.skyBuffer), host.frame().drawn());
	}

	@Test
	void startAndStopOnOnePlayer() {
		// A single-player start gives the same four draws. Stopping clears the manager at once, so
		// the very next frame holds only the game's sky, with no fade.
		caster = host.join("Dev", 4, true, null);
		ActivateVoidSkyProcedure.startVoidSky(caster, 100);
		assertEquals(4, voidSkyDraws().size());
		ActivateVoidSkyProcedure.stopVoidSky(caster);
		assertFalse(VoidSkyManager.isActive());
		assertEquals(List.of(Minecraft.m_91087_().f_91060_.skyBuffer), host.frame().drawn());
	}

	@Test
	void managerFadesOnlyTheLastThirtyTicksOfAFiniteDomain() {
		// A 60-tick domain holds a fade of 1 for its first 30 ticks. After 57 ticks, 3 remain, so
		// the fade is 3/30 = 0.1. A 20-tick domain is inside the fade window from the start, yet
		// still shows 1 at tick 19. An indefinite sky never fades.
		VoidSkyManager.start(60, 0, 0, 10f);
		clientTicks(30);
		assertEquals(1f, VoidSkyManager.getSkyFade());
		clientTicks(27);
		assertEquals(0.1f, VoidSkyManager.getSkyFade(), 1e-6);
		VoidSkyManager.start(20, 0, 0, 10f);
		clientTicks(19);
		assertEquals(1f, VoidSkyManager.getSkyFade(), "30 ticks or less never fade");
		VoidSkyManager.startIndefinite();
		clientTicks(200);
		assertEquals(1f, VoidSkyManager.getSkyFade());
	}

	@Test
	void managerFloorsTheFogRadiusAndMasksColours() {
		// getFogEnd keeps the radius between 16 and the distance passed in: radius 4 gives 16, and
		// radius 500 gives 192. The colours lose their top byte, so 0xAB123456 becomes 0x123456.
		// After a stop, the result is -1.
		VoidSkyManager.start(100, 0xAB123456, 0x7F654321, 0xFF00FF00, 4f);
		assertEquals(16f, VoidSkyManager.getFogEnd(192f));
		assertEquals(0x123456, VoidSkyManager.getSkyColor());
		assertEquals(0x654321, VoidSkyManager.getSkyTopColor());
		assertEquals(0x00FF00, VoidSkyManager.getFogColor());
		VoidSkyManager.start(100, 0, 0, 500f);
		assertEquals(192f, VoidSkyManager.getFogEnd(192f));
		VoidSkyManager.stop();
		assertEquals(-1f, VoidSkyManager.getFogEnd(192f));
	}
}
