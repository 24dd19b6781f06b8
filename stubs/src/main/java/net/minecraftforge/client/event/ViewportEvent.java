// Stand-in for Forge 47's ViewportEvent: the fog colour and fog distances of a frame.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.shaders.FogShape;

import net.minecraft.client.renderer.FogRenderer;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public abstract class ViewportEvent extends Event {
	public static class ComputeFogColor extends ViewportEvent {
		private float red, green, blue;

		public ComputeFogColor(float red, float green, float blue) {
			this.red = red;
			this.green = green;
			this.blue = blue;
		}

		public float getRed() {
			return red;
		}

		public float getGreen() {
			return green;
		}

		public float getBlue() {
			return blue;
		}

		public void setRed(float red) {
			this.red = red;
		}

		public void setGreen(float green) {
			this.green = green;
		}

		public void setBlue(float blue) {
			this.blue = blue;
		}
	}

	@Cancelable
	public static class RenderFog extends ViewportEvent {
		private final FogRenderer.FogMode mode;
		private float farPlaneDistance;

		public RenderFog(FogRenderer.FogMode mode, float farPlaneDistance) {
			this.mode = mode;
			this.farPlaneDistance = farPlaneDistance;
		}

		public FogRenderer.FogMode getMode() {
			return mode;
		}

		public float getFarPlaneDistance() {
			return farPlaneDistance;
		}

		public void setFarPlaneDistance(float distance) {
			farPlaneDistance = distance;
		}

		/**
		 * Ignored here, as is setFogShape below; Forge stores both for the frame's fog.
		 */
		public void setNearPlaneDistance(float distance) {
		}

		public void setFogShape(FogShape shape) {
		}
	}
}
