// Stand-in for Minecraft 1.16.5's net.minecraft.world.Explosion: only what mobs_plus calls; keeps who set it off
// (World.Blast records the rest).
package net.minecraft.world;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;

public class Explosion {
	@Nullable
	public final Entity field_77283_e;

	public Explosion(@Nullable Entity exploder) {
		field_77283_e = exploder;
	}

	public enum Mode {
		NONE, BREAK, DESTROY
	}
}
