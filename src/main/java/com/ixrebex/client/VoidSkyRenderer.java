/*
 * Draws the client-side void sky while VoidSkyManager reports an active run: a gradient sphere of
 * radius 512, then three seeded star layers, each held in a static vertex buffer that is built on
 * first use. It also overrides the fog colour and terrain fog distances through Forge viewport
 * events. renderVoidSky is called from outside with the matrices and a fog-setup callback. The
 * sphere buffer is rebuilt whenever the manager's base or top colour differs from the colours last
 * baked into it, while each star buffer is built once and reused until cleanup closes every
 * buffer.
 */
package com.ixrebex.client;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexBuffer;
import com.mojang.blaze3d.vertex.VertexFormat;
import com.mojang.math.Axis;

import net.minecraft.client.Camera;
import net.minecraft.client.renderer.FogRenderer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT, modid = "cursed_fate_void_shrine")
public final class VoidSkyRenderer {

    /**
     * There are three layers of up to 500 stars each; a fixed seed gives each layer the same
     * positions on every build, and the colour's top byte (0xFF here) supplies the base alpha.
     */
    private static final StarLayer[] STAR_LAYERS = new StarLayer[]{
        new StarLayer(500, 1042, 0xFF606060),
        new StarLayer(500, 10842, 0xFFCC99FF),
        new StarLayer(500, 1842, 0xFFFF99FF)
    };

    private static VertexBuffer skyBuffer;
    /**
     * -1 marks no baked colour; the manager's colours are masked to 24 bits and are never
     * negative, so the first comparison after cleanup always forces a rebuild.
     */
    private static int bufferedSkyColor = -1;
    private static int bufferedSkyTopColor = -1;

    private VoidSkyRenderer() {}

    public static void renderVoidSky(PoseStack poseStack,
                                     org.joml.Matrix4f projectionMatrix,
                                     float partialTick,
                                     Camera camera,
                                     Runnable setupFog) {
        if (!VoidSkyManager.isActive()) {
            return;
        }

        // The sky is drawn between FogRenderer's call and setupFog, which runs last so the
        // caller's fog state is set again for whatever renders after the sky.
        FogRenderer.m_109017_();
        RenderSystem.defaultBlendFunc();

        renderSkyDome(poseStack, projectionMatrix);
        renderShrineStars(poseStack, projectionMatrix, partialTick);

        setupFog.run();
    }

    private static void renderSkyDome(PoseStack poseStack, org.joml.Matrix4f projectionMatrix) {
        int currentTopColor = VoidSkyManager.getSkyTopColor();
        int currentColor = VoidSkyManager.getSkyColor();

        // Rebuilding only on a colour change keeps the mesh upload out of the per-frame path; a
        // new start with different colours causes one rebuild on the next frame.
        if (skyBuffer == null || currentColor != bufferedSkyColor || currentTopColor != bufferedSkyTopColor) {
            createSkyBuffer(currentColor, currentTopColor);
        }

        skyBuffer.m_85921_();
        // The camera sits inside the dome. Culling is turned off so faces show whatever their
        // winding, and blending is on so the fade shows; both are switched back after the draw.
        RenderSystem.disableCull();
        RenderSystem.enableBlend();
        // The fade goes into the shader alpha, so the dome fades over the last 30 ticks without
        // the buffer being rebuilt.
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, VoidSkyManager.getSkyFade());
        RenderSystem.setShader(GameRenderer::m_172811_);
        skyBuffer.m_253207_(
            poseStack.m_85850_().m_252922_(), projectionMatrix, GameRenderer.m_172811_()
        );
        VertexBuffer.m_85931_();
        RenderSystem.enableCull();
        RenderSystem.disableBlend();
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
    }

    private static void createSkyBuffer(int newSkyColor, int newTopColor) {
        // The old buffer is closed before it is replaced so its GPU buffers are released.
        if (skyBuffer != null) {
            skyBuffer.close();
            skyBuffer = null;
        }

        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
        RenderSystem.setShader(GameRenderer::m_172811_);

        BufferBuilder buffer = Tesselator.m_85913_().m_85915_();
        buffer.m_166779_(VertexFormat.Mode.TRIANGLES, DefaultVertexFormat.f_85815_);

        // 32 segments around and 12 rings from top to bottom give 384 cells, 768 triangles and
        // 2304 vertices.
        int segments = 32;
        int rings = 12;
        float radius = 512f;

        // Each cell becomes two triangles that share the topRight–bottomLeft diagonal; on the last
        // column seg + 1 is 32, which maps to phi = 2π and closes the seam at the same points as
        // seg 0.
        for (int ring = 0; ring < rings; ++ring) {
            for (int seg = 0; seg < segments; ++seg) {
                GradientVertex topLeft = getGradientVertex(ring, seg, rings, segments, radius, newSkyColor, newTopColor);
                GradientVertex topRight = getGradientVertex(ring, seg + 1, rings, segments, radius, newSkyColor, newTopColor);
                GradientVertex bottomLeft = getGradientVertex(ring + 1, seg, rings, segments, radius, newSkyColor, newTopColor);
                GradientVertex bottomRight = getGradientVertex(ring + 1, seg + 1, rings, segments, radius, newSkyColor, newTopColor);

                addVertex(buffer, topLeft);
                addVertex(buffer, bottomLeft);
                addVertex(buffer, topRight);

                addVertex(buffer, topRight);
                addVertex(buffer, bottomLeft);
                addVertex(buffer, bottomRight);
            }
        }

        skyBuffer = new VertexBuffer(VertexBuffer.Usage.STATIC);
        skyBuffer.m_85921_();
        skyBuffer.m_231221_(buffer.m_231175_());
        // Recording the baked colours lets later renderSkyDome calls skip the rebuild while the
        // manager's colours still match.
        bufferedSkyColor = newSkyColor;
        bufferedSkyTopColor = newTopColor;
    }

    private static GradientVertex getGradientVertex(int ring,
                                                    int seg,
                                                    int rings,
                                                    int segments,
                                                    float radius,
                                                    int newSkyColor,
                                                    int newTopColor) {
        // Ring 0 gives theta 0 (top, y = +512) and ring 12 gives theta π (bottom, y = -512), while
        // phi sweeps 0..2π around the vertical axis.
        float vRatio = (float) ring / rings;
        float theta = vRatio * (float) Math.PI;
        float sinTheta = Mth.m_14031_(theta);
        float cosTheta = Mth.m_14089_(theta);

        float uRatio = (float) seg / segments;
        float phi = uRatio * ((float) Math.PI * 2f);
        float sinPhi = Mth.m_14031_(phi);
        float cosPhi = Mth.m_14089_(phi);

        float x = radius * sinTheta * cosPhi;
        float y = radius * cosTheta;
        float z = radius * sinTheta * sinPhi;

        // Height mix against cosTheta: 1 at the zenith gives 1 (pure top colour), 0.55 gives 0.5,
        // and 0.1 gives 0 (pure base colour).
        float heightMix = Mth.m_14036_((cosTheta - 0.1f) / 0.9f, 0f, 1f);

        // Channels are blended separately; from 0x32474D to 0x3D4547 at mix 0.5, red goes from 50
        // to 61 and gives round(55.5) = 56. The whole lower half has a negative cosTheta and so
        // takes the pure base colour.
        int red = lerpChannel(newSkyColor, newTopColor, 16, heightMix);
        int green = lerpChannel(newSkyColor, newTopColor, 8, heightMix);
        int blue = lerpChannel(newSkyColor, newTopColor, 0, heightMix);

        return new GradientVertex(x, y, z, red, green, blue);
    }

    private static int lerpChannel(int fromColor, int toColor, int shift, float factor) {
        int fromChannel = (fromColor >> shift) & 0xFF;
        int toChannel = (toColor >> shift) & 0xFF;
        return Mth.m_14045_(
            Math.round(Mth.m_14179_(factor, fromChannel, toChannel)), 0, 255
        );
    }

    private static void addVertex(BufferBuilder buffer, GradientVertex vertex) {
        buffer.m_5483_(vertex.x, vertex.y, vertex.z)
            .m_6122_(vertex.red, vertex.green, vertex.blue, 255)
            .m_5752_();
    }

    private static void renderShrineStars(PoseStack poseStack, org.joml.Matrix4f projectionMatrix, float partialTick) {
        // Just use 3 prebaked layers
        renderStars(STAR_LAYERS[0], poseStack, projectionMatrix, partialTick, 90.0F, 360.0F, 0.0F);
        renderStars(STAR_LAYERS[1], poseStack, projectionMatrix, partialTick, 90.0F, 360.0F, 0.0F);
        renderStars(STAR_LAYERS[2], poseStack, projectionMatrix, partialTick, 90.0F, 360.0F, 0.0F);
    }

    private static void renderStars(StarLayer layer, PoseStack poseStack, org.joml.Matrix4f projectionMatrix,
                        float partialTick, float rotX, float rotY, float rotZ) {
        // The star buffer is built on first use and kept until cleanup.
        if (layer.buffer == null) {
            createStarBuffer(layer);
        }

        // Alpha starts from the top byte of the layer colour and is then scaled by one minus the
        // rain level and by the sky fade; an opaque layer with rain 0.5 and fade 0.5 draws at
        // 0.25.
        float alpha = ((layer.color >>> 24) & 0xFF) / 255.0f;
        
        // Fade stars out with the rain level
        if (net.minecraft.client.Minecraft.m_91087_().f_91073_ != null) {
            // The null check skips the rain factor when no level is loaded.
            alpha *= (1.0f - net.minecraft.client.Minecraft.m_91087_().f_91073_.m_46722_(partialTick));
        }
        
        // Modulate alpha by our custom sky fade so stars disappear with the domain
        alpha *= VoidSkyManager.getSkyFade();

        // A layer at alpha 0.01 or below is skipped entirely, which avoids the state changes and
        // the draw call.
        if (alpha <= 0.01f) {
            return;
        }

        // The rotations are pushed and then popped at the end so they do not carry over to later
        // draws.
        poseStack.m_85836_();
        poseStack.m_252781_(Axis.f_252436_.m_252977_(rotX));
        poseStack.m_252781_(Axis.f_252529_.m_252977_(rotY));
        poseStack.m_252781_(Axis.f_252403_.m_252977_(rotZ));

        FogRenderer.m_109017_();
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.setShader(GameRenderer::m_172808_);
        // Star vertices carry only positions, so the layer's RGB and alpha are applied as a shader
        // tint.
        RenderSystem.setShaderColor(
            ((layer.color >> 16) & 0xFF) / 255.0f,
            ((layer.color >> 8) & 0xFF) / 255.0f,
            (layer.color & 0xFF) / 255.0f,
            alpha
        );

        layer.buffer.m_85921_();
        layer.buffer.m_253207_(
            poseStack.m_85850_().m_252922_(), projectionMatrix, GameRenderer.m_172808_()
        );
        VertexBuffer.m_85931_();

        // The tint and blending are reset so the next draw starts from white, opaque and unblended
        // state.
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
        RenderSystem.disableBlend();
        poseStack.m_85849_();
    }

    private static void createStarBuffer(StarLayer layer) {
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
        RenderSystem.setShader(GameRenderer::m_172808_);

        BufferBuilder buffer = Tesselator.m_85913_().m_85915_();
        buffer.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85814_);

        // Seeding from the layer makes the star field the same every time the buffer is rebuilt.
        RandomSource random = RandomSource.m_216335_(layer.seed);
        for (int i = 0; i < layer.amount; i++) {
            float dx = random.m_188501_() * 2.0f - 1.0f;
            float dy = random.m_188501_() * 2.0f - 1.0f;
            float dz = random.m_188501_() * 2.0f - 1.0f;
            // The half-size of each star quad falls between 0.15 and 0.25.
            float size = 0.15f + 0.1f * random.m_188501_();
            float lenSq = dx * dx + dy * dy + dz * dz;
            // Points outside the unit sphere or too close to its centre are rejected, which
            // spreads directions evenly and avoids normalising a near-zero vector; so a layer can
            // hold fewer stars than its amount.
            if (lenSq >= 1.0f || lenSq <= 0.01f) {
                continue;
            }

            float inverseLength = 1.0f / Mth.m_14116_(lenSq);
            dx *= inverseLength;
            dy *= inverseLength;
            dz *= inverseLength;

            // Each star sits 100 units from the origin along its direction.
            float posX = dx * 100.0f;
            float posY = dy * 100.0f;
            float posZ = dz * 100.0f;
            // Yaw and pitch turn a flat quad to lie across the star's direction, and a random roll
            // spins it so the stars are not all aligned.
            float yaw = (float) Math.atan2(dx, dz);
            float sinYaw = Mth.m_14031_(yaw);
            float cosYaw = Mth.m_14089_(yaw);
            float hyz = Mth.m_14116_(dx * dx + dz * dz);
            float pitch = (float) Math.atan2(hyz, dy);
            float sinPitch = Mth.m_14031_(pitch);
            float cosPitch = Mth.m_14089_(pitch);
            float roll = (float) random.m_188500_() * (float) Math.PI * 2.0f;
            float sinRoll = Mth.m_14031_(roll);
            float cosRoll = Mth.m_14089_(roll);

            for (int corner = 0; corner < 4; ++corner) {
                // Because + binds tighter than &, the offsets for corners 0 to 3 are (-s,-s),
                // (-s,+s), (+s,+s) and (+s,-s), which traces the quad in order.
                float rawX = ((corner & 2) - 1) * size;
                float rawY = ((corner + 1 & 2) - 1) * size;
                float rotX = rawX * cosRoll - rawY * sinRoll;
                float rotY = rawY * cosRoll + rawX * sinRoll;
                float projectedX = -rotX * cosPitch;
                float finalX = projectedX * sinYaw - rotY * cosYaw;
                float finalY = rotX * sinPitch;
                float finalZ = rotY * sinYaw + projectedX * cosYaw;
                buffer.m_5483_(posX + finalX, posY + finalY, posZ + finalZ).m_5752_();
            }
        }

        // The finished mesh goes into a static buffer owned by the layer, which cleanup closes.
        layer.buffer = new VertexBuffer(VertexBuffer.Usage.STATIC);
        layer.buffer.m_85921_();
        layer.buffer.m_231221_(buffer.m_231175_());
    }

    /**
     * amount is the number of sampling attempts, seed fixes the positions and color is ARGB;
     * buffer is null until the first draw and again after cleanup.
     */
    private static final class StarLayer {
        private final int amount;
        private final int seed;
        private final int color;
        private VertexBuffer buffer;

        private StarLayer(int amount, int seed, int color) {
            this.amount = amount;
            this.seed = seed;
            this.color = color;
        }
    }

    /**
     * Holds one dome vertex: its position and its 0..255 colour channels.
     */
    private record GradientVertex(float x, float y, float z, int red, int green, int blue) {
    }

    @SubscribeEvent
    public static void computeFogColor(ViewportEvent.ComputeFogColor event) {
        if (!VoidSkyManager.isActive()) {
            return;
        }
        // The fog colour is overridden only while a run is active and its fade is above 0.01;
        // otherwise the game's colour is left in place.
        float fade = VoidSkyManager.getSkyFade();
        if (fade <= 0.01f) {
            return;
        }
        event.setRed(VoidSkyManager.getFogRed());
        event.setGreen(VoidSkyManager.getFogGreen());
        event.setBlue(VoidSkyManager.getFogBlue());
    }

    @SubscribeEvent
    public static void renderFog(ViewportEvent.RenderFog event) {
        if (!VoidSkyManager.isActive()) {
            return;
        }
        // Only terrain fog is changed, and other fog modes keep the game's distances.
        if (event.getMode() != FogRenderer.FogMode.FOG_TERRAIN) {
            return;
        }
        float fade = VoidSkyManager.getSkyFade();
        if (fade <= 0.01f) {
            return;
        }
        float end = VoidSkyManager.getFogEnd(event.getFarPlaneDistance());
        if (end <= 0.0f) {
            return;
        }
        // For example, a far plane of 192 with radius 96 gives near 17.28 and far 96; the event is
        // cancelled so these values and the CYLINDER shape are applied.
        event.setNearPlaneDistance(VoidSkyManager.getFogStart(event.getFarPlaneDistance()));
        event.setFarPlaneDistance(end);
        event.setFogShape(com.mojang.blaze3d.shaders.FogShape.CYLINDER);
        event.setCanceled(true);
    }

    /**
     * After this call, the next draw lazily rebuilds the dome and every star layer.
     */
    public static void cleanup() {
        if (skyBuffer != null) {
            skyBuffer.close();
            skyBuffer = null;
        }
        for (StarLayer layer : STAR_LAYERS) {
            if (layer.buffer != null) {
                layer.buffer.close();
                layer.buffer = null;
            }
        }
        bufferedSkyColor = -1;
        bufferedSkyTopColor = -1;
    }
}
