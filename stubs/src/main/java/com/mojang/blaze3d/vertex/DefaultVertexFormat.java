// Stand-in for Minecraft 1.20.1's DefaultVertexFormat.
package com.mojang.blaze3d.vertex;

public class DefaultVertexFormat {
	public static final VertexFormat f_85814_ = new VertexFormat();
	public static final VertexFormat f_85815_ = new VertexFormat();
}
