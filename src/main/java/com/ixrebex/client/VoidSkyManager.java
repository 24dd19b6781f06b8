/*
 * Holds the client-side state of a timed sky and fog effect in static fields. The start overloads
 * set a duration and colours, onClientTick counts the remaining ticks down once per client tick,
 * and the getters give rendering code colours, a fade factor and fog distances. Colours are kept
 * as 0xRRGGBB with any alpha byte masked off, and the fade drops only during the last 30 ticks of
 * a finite run. stop zeroes both counters, after which isActive is false and the fog getters
 * return -1.
 */
package com.ixrebex.client;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT, modid = "cursed_fate_void_shrine")
public final class VoidSkyManager {

    private static final int DEFAULT_SKY_COLOR = 0x32474D;
    private static final int DEFAULT_SKY_TOP_COLOR = 0x3D4547;
    private static final int DEFAULT_FOG_COLOR = 0x129689;
    private static final float DEFAULT_FOG_DISTANCE = 96.0f;

    /**
     * totalTicks is the length of the current run and is compared with INDEFINITE_TICKS and
     * FOG_FADE_TICKS to choose the fade case; 0 means no run.
     */
    private static int totalTicks = 0;
    private static int remainingTicks = 0;
    private static int skyColor = DEFAULT_SKY_COLOR;
    private static int skyTopColor = DEFAULT_SKY_TOP_COLOR;
    private static int fogColor = DEFAULT_FOG_COLOR;
    private static float fogRadius = DEFAULT_FOG_DISTANCE;
    
    // The last 30 ticks used for fade out animation
    private static final int FOG_FADE_TICKS = 30;

    private VoidSkyManager() {}

    public static void start(int durationTicks, int newSkyColor, int newFogColor, float newFogRadius) {
        start(durationTicks, newSkyColor, newSkyColor, newFogColor, newFogRadius);
    }

    public static void start(int durationTicks, int newSkyColor, int newSkyTopColor, int newFogColor, float newFogRadius) {
        if (durationTicks <= 0) {
            stop();
            return;
        }
        totalTicks = Math.max(1, durationTicks);
        remainingTicks = totalTicks;
        // Masking drops any alpha byte, so the renderer's colour-change check compares RGB only;
        // for example, 0xFF32474D is stored as 0x32474D.
        skyColor = newSkyColor & 0x00FFFFFF;
        skyTopColor = newSkyTopColor & 0x00FFFFFF;
        fogColor = newFogColor & 0x00FFFFFF;
        // The fog radius has a floor of 16 blocks, so a request of 8 is stored as 16.
        fogRadius = Math.max(16.0f, newFogRadius);
    }

    public static void startDefault(int durationTicks) {
            start(durationTicks, DEFAULT_SKY_COLOR, DEFAULT_SKY_TOP_COLOR, DEFAULT_FOG_COLOR, DEFAULT_FOG_DISTANCE);
    }

    /**
     * Integer.MAX_VALUE marks an open-ended run; getSkyFade checks totalTicks against it to skip
     * fading, though remainingTicks still counts down one per tick like any other run.
     */
    private static final int INDEFINITE_TICKS = Integer.MAX_VALUE;

    public static void startIndefinite() {
            startIndefinite(DEFAULT_SKY_COLOR, DEFAULT_SKY_TOP_COLOR, DEFAULT_FOG_COLOR, DEFAULT_FOG_DISTANCE);
    }

    public static void startIndefinite(int newSkyColor, int newFogColor, float newFogRadius) {
            startIndefinite(newSkyColor, newSkyColor, newFogColor, newFogRadius);
    }

    public static void startIndefinite(int newSkyColor, int newSkyTopColor, int newFogColor, float newFogRadius) {
            start(INDEFINITE_TICKS, newSkyColor, newSkyTopColor, newFogColor, newFogRadius);
    }

    /**
     * 20 ticks is one second at the standard client tick rate.
     */
    public static void startOneSecond() {
            start(20, DEFAULT_SKY_COLOR, DEFAULT_SKY_TOP_COLOR, DEFAULT_FOG_COLOR, DEFAULT_FOG_DISTANCE);
    }

    public static boolean isActive() {
        return remainingTicks > 0;
    }

    public static int getSkyColor() {
        return skyColor & 0x00FFFFFF;
    }

    public static int getSkyTopColor() {
        return skyTopColor & 0x00FFFFFF;
    }

    public static int getFogColor() {
        return fogColor & 0x00FFFFFF;
    }

    /**
     * Sky channels are scaled by the fade; for example, red 0x32 (50) gives 50/255 ≈ 0.196 at full
     * fade and ≈ 0.098 at fade 0.5.
     */
    public static float getSkyRed() {
        return ((skyColor >> 16) & 0xFF) / 255.0f * getSkyFade();
    }

    public static float getSkyGreen() {
        return ((skyColor >> 8) & 0xFF) / 255.0f * getSkyFade();
    }

    public static float getSkyBlue() {
        return (skyColor & 0xFF) / 255.0f * getSkyFade();
    }

    /**
     * Fog channels are not scaled by the fade; the fog-colour handler leaves the game's colour in
     * place once the fade falls to 0.01 or below.
     */
    public static float getFogRed() {
            return ((fogColor >> 16) & 0xFF) / 255.0f;
    }

    public static float getFogGreen() {
            return ((fogColor >> 8) & 0xFF) / 255.0f;
    }

    public static float getFogBlue() {
            return (fogColor & 0xFF) / 255.0f;
    }

    /**
     * -1 means no override; otherwise the fog ends at the smaller of the caller's far plane and
     * the radius, so a far plane of 192 with radius 96 gives 96.
     */
    public static float getFogEnd(float maxDistance) {
        if (remainingTicks <= 0) {
            return -1.0f;
        }
        return Math.min(maxDistance, fogRadius);
    }

    public static float getFogStart(float maxDistance) {
        if (remainingTicks <= 0) {
            return -1.0f;
        }
        float end = getFogEnd(maxDistance);
        if (end <= 0.0f) {
            return -1.0f;
        }
        // The fog starts at 18% of the end distance with a floor of 0.25: an end of 96 gives
        // 17.28, and an end of 1 gives 0.25.
        return Math.max(0.25f, end * 0.18f);
    }

    /**
     * Get the fade-out factor: 1.0 = full domain, 0.0 = fully transparent.
     * Fades during the last FOG_FADE_TICKS only.
     */
    public static float getSkyFade() {
        if (remainingTicks <= 0) {
            return 0.0f;
        }
        // Indefinite domains never fade
        if (totalTicks == INDEFINITE_TICKS) {
            return 1.0f;
        }
        // Runs of 30 ticks or fewer never fade, and longer runs stay at 1 until only 30 ticks
        // remain.
        if (totalTicks <= FOG_FADE_TICKS || remainingTicks > FOG_FADE_TICKS) {
            return 1.0f;
        }
        // Linear fade over the last 30 ticks: 15 remaining gives 0.5 and 1 remaining gives about
        // 0.033, and the clamp keeps the result in 0..1.
        return net.minecraft.util.Mth.m_14036_(remainingTicks / (float) FOG_FADE_TICKS, 0.0f, 1.0f);
    }

    public static void stop() {
        remainingTicks = 0;
        totalTicks = 0;
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // The client tick event fires in both START and END phases, so counting only in END gives
        // one decrement per tick.
        if (event.phase != TickEvent.Phase.END) {
            return;
        }
        // The guard keeps remainingTicks from going below zero, so isActive stays false once a run
        // expires.
        if (remainingTicks > 0) {
            remainingTicks--;
        }
    }
}
