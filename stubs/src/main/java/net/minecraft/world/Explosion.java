// Stand-in for Minecraft 1.16.5's net.minecraft.world.Explosion: only what mobs_plus calls, with plain state.
package net.minecraft.world;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;

public class Explosion {
	public final World field_77287_j;
	@Nullable
	public final Entity field_77283_e;
	public final double field_77284_b, field_77285_c, field_77282_d;
	public final float field_77280_f;
	public final Mode field_222260_b;

	public Explosion(World world, @Nullable Entity exploder, double x, double y, double z, float size, Mode mode) {
		field_77287_j = world;
		field_77283_e = exploder;
		field_77284_b = x;
		field_77285_c = y;
		field_77282_d = z;
		field_77280_f = size;
		field_222260_b = mode;
	}

	public enum Mode {
		NONE, BREAK, DESTROY
	}
}
