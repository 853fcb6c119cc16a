// Stand-in for Minecraft 1.16.5's net.minecraft.pathfinding.PathNavigator: only what mobs_plus calls; the path is a
// plain field (no path finding).
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class PathNavigator {
	protected final MobEntity field_75515_a;
	protected final World field_75513_b;
	public Path field_75514_c;

	public PathNavigator(MobEntity mob, World world) {
		field_75515_a = mob;
		field_75513_b = world;
	}

	public boolean func_75500_f() {
		return field_75514_c == null;
	}
}
