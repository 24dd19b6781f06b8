// Stand-in for Minecraft 1.20.1's PoseStack, on JOML matrices.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
	private final Deque<Pose> poseStack = new ArrayDeque<>();

	public PoseStack() {
		poseStack.add(new Pose(new Matrix4f()));
	}

	public void m_85836_() {
		Pose last = poseStack.getLast();
		poseStack.addLast(new Pose(new Matrix4f(last.pose)));
	}

	public void m_85849_() {
		poseStack.removeLast();
	}

	/**
	 * Only the position matrix rotates here; Minecraft's PoseStack also rotates the pose's normal
	 * matrix.
	 */
	public void m_252781_(Quaternionf quaternion) {
		poseStack.getLast().pose.rotate(quaternion);
	}

	public Pose m_85850_() {
		return poseStack.getLast();
	}

	public static final class Pose {
		final Matrix4f pose;

		Pose(Matrix4f pose) {
			this.pose = pose;
		}

		public Matrix4f m_252922_() {
			return pose;
		}
	}
}
