// Stand-in for Minecraft 1.16.5's net.minecraft.client.renderer.texture.OverlayTexture: only the constant mobs_plus reads.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
	public static final int field_229196_a_ = 10 << 16; // no overlay: u 0, v 10
}
