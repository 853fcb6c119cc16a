// Stand-in for Minecraft 1.16.5's net.minecraft.pathfinding.PathNavigator: only what mobs_plus calls; the path is a
// plain field (no path finding).
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class PathNavigator {
	public Path field_75514_c;

	public PathNavigator(MobEntity mob, World world) {
	}

	public boolean func_75500_f() {
		return field_75514_c == null;
	}
}
