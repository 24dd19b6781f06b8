/*
 * Sends void-sky packets to server players, either to one player, to every player within a radius
 * of a point, or around a caster's stored domain centre. Each packet carries a duration, sky
 * bottom and top colours, a fog colour and a fog distance. Overloads fill in defaults and funnel
 * into the two full-parameter methods, which build a VoidSkyMessage and hand it to the mod's
 * packet handler. A shared per-caster map of game times limits domain sends to one per tick. A
 * non-server player or level sends nothing.
 */
package com.ixrebex.procedures;

import com.ixrebex.CursedFateVoidShrineMod;
import com.ixrebex.network.VoidSkyMessage;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.PacketDistributor;

public class ActivateVoidSkyProcedure {

	private static final int DEFAULT_SKY_COLOR = 0x000000;
	private static final int DEFAULT_SKY_TOP_COLOR = 0x000000;
	/**
	 * Fog colour as a 0xRRGGBB value, while both sky colours default to black.
	 */
	private static final int DEFAULT_FOG_COLOR = 0x8100B0;
	private static final float DEFAULT_FOG_DISTANCE = 96.0F;
	private static final double DOMAIN_SKY_RADIUS = 290.0;
	/**
	 * Static map from caster UUID to the game time of that caster's last domain sky send. It is
	 * shared by all callers and levels.
	 */
	private static final Map<UUID, Long> LAST_DOMAIN_SKY_TICK = new HashMap<>();

	public static void startVoidSky(Entity target, int duration) {
		startVoidSky(target, duration, DEFAULT_SKY_COLOR, DEFAULT_FOG_COLOR, DEFAULT_FOG_DISTANCE);
	}

	public static void startVoidSky(Entity target, int duration, int skyColorHex, int fogColorHex, float fogDistance) {
		// Passes one colour for both the sky bottom and the sky top.
		startVoidSky(target, duration, skyColorHex, skyColorHex, fogColorHex, fogDistance);
	}

	public static void startVoidSky(Entity target, int duration, int skyColorHex, int skyTopColorHex, int fogColorHex, float fogDistance) {
		if (target instanceof ServerPlayer player) {
			send(player, new VoidSkyMessage(duration, skyColorHex, skyTopColorHex, fogColorHex, fogDistance));
		}
	}

	public static void startVoidSkyAround(LevelAccessor world, double x, double y, double z, double radius, int duration) {
		startVoidSkyAround(world, x, y, z, radius, duration, DEFAULT_SKY_COLOR, DEFAULT_SKY_TOP_COLOR, DEFAULT_FOG_COLOR, DEFAULT_FOG_DISTANCE);
	}

	public static void startVoidSkyAround(LevelAccessor world, double x, double y, double z, double radius, int duration, int skyColorHex, int fogColorHex, float fogDistance) {
		startVoidSkyAround(world, x, y, z, radius, duration, skyColorHex, skyColorHex, fogColorHex, fogDistance);
	}

	public static void startVoidSkyAround(LevelAccessor world, double x, double y, double z, double radius, int duration, int skyColorHex, int skyTopColorHex, int fogColorHex, float fogDistance) {
		if (!(world instanceof ServerLevel level))
			return;
		// The squared radius is compared with the squared distance, which avoids a square root. A
		// radius of 290 gives 84100, so a player 200 blocks away (40000) receives the message and
		// one 300 blocks away (90000) does not.
		double radiusSqr = radius * radius;
		// One message is built once and sent to each player in range.
		VoidSkyMessage message = new VoidSkyMessage(duration, skyColorHex, skyTopColorHex, fogColorHex, fogDistance);
		for (ServerPlayer player : level.m_6907_()) {
			if (player.m_20275_(x, y, z) <= radiusSqr) {
				send(player, message);
			}
		}
	}

	public static void startVoidSkyForDomain(LevelAccessor world, Entity caster, int duration) {
		if (caster == null) {
			return;
		}
		// Send at most once per game tick for each caster
		if (world instanceof Level level) {
			UUID casterId = caster.m_20148_();
			long gameTime = level.m_46467_();
			Long lastGameTime = LAST_DOMAIN_SKY_TICK.get(casterId);
			// An equal game time means a second call within the same tick, so it returns. A call
			// in a later tick overwrites the stored time. When the world is not a Level, this
			// throttle is skipped and every call sends.
			if (lastGameTime != null && lastGameTime == gameTime) {
				return;
			}
			LAST_DOMAIN_SKY_TICK.put(casterId, gameTime);
		}
		// The centre is read from the caster's persistent data keys, so those keys must be written
		// before this runs.
		startVoidSkyAround(world, caster.getPersistentData().m_128459_("CustomOpenDomainX"), caster.getPersistentData().m_128459_("CustomOpenDomainY"), caster.getPersistentData().m_128459_("CustomOpenDomainZ"),
				DOMAIN_SKY_RADIUS, duration);
	}

	public static void stopVoidSky(Entity target) {
		// Duration 0 with the default colours serves as this class's stop request. Only
		// ServerPlayer targets receive it.
		startVoidSky(target, 0, DEFAULT_SKY_COLOR, DEFAULT_SKY_COLOR, DEFAULT_FOG_COLOR, DEFAULT_FOG_DISTANCE);
	}

	private static void send(ServerPlayer player, VoidSkyMessage message) {
		// PacketDistributor.PLAYER routes the message to this single player only.
		CursedFateVoidShrineMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), message);
	}
}
