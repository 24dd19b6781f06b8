/*
 * Client-side entry point that forwards a sky request to VoidSkyManager: a zero or negative
 * duration stops the effect and any other duration starts it, and the four-argument form reuses
 * the sky colour as the top colour.
 */
package com.ixrebex.client;

public final class VoidSkyClientHandler {

    private VoidSkyClientHandler() {
    }

    public static void handleVoidSky(int durationTicks, int skyColor, int fogColor, float fogRadiusBlocks) {
        handleVoidSky(durationTicks, skyColor, skyColor, fogColor, fogRadiusBlocks);
    }

    public static void handleVoidSky(int durationTicks, int skyColor, int skyTopColor, int fogColor, float fogRadiusBlocks) {
        if (durationTicks <= 0) {
            VoidSkyManager.stop();
        } else {
            VoidSkyManager.start(durationTicks, skyColor, skyTopColor, fogColor, fogRadiusBlocks);
        }
    }
}
