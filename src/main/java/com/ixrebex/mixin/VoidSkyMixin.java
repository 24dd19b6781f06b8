/*
 * Hooks the start of LevelRenderer.renderSky. While VoidSkyManager reports active, VoidSkyRenderer
 * draws the sky using the same pose stack, projection matrix, partial tick, camera and fog
 * callback, and the vanilla sky code is skipped. When inactive, the hook returns at once and
 * vanilla rendering proceeds normally.
 */
package com.ixrebex.mixin;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ixrebex.client.VoidSkyManager;
import com.ixrebex.client.VoidSkyRenderer;

import net.minecraft.client.Camera;
import net.minecraft.client.renderer.LevelRenderer;

import org.joml.Matrix4f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LevelRenderer.class)
public class VoidSkyMixin {

    @Inject(method = "renderSky", at = @At("HEAD"), cancellable = true)
    private void injected$renderVoidSky(
            PoseStack poseStack,
            Matrix4f projectionMatrix,
            float partialTick,
            Camera camera,
            boolean isFoggy,
            Runnable setupFog,
            CallbackInfo ci
    ) {
        if (!VoidSkyManager.isActive()) {
            return;
        }

        VoidSkyRenderer.renderVoidSky(poseStack, projectionMatrix, partialTick, camera, setupFog);
        // Cancelling at the head stops the vanilla body from running, so it cannot draw over or
        // alongside the custom sky.
        ci.cancel();
    }
}
