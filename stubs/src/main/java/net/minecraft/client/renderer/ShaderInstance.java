// Stand-in for Minecraft 1.20.1's ShaderInstance: there is no GPU, so it holds nothing.
package net.minecraft.client.renderer;

public class ShaderInstance {
}
