// Stand-in for Minecraft 1.16.5's net.minecraft.util.math.vector.Quaternion: only what mobs_plus calls, with plain state.
package net.minecraft.util.math.vector;

public class Quaternion {
	public final float x, y, z, w;

	public Quaternion(float x, float y, float z, float w) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.w = w;
	}
}
