// Stand-in for Minecraft 1.16.5's net.minecraft.entity.ai.goal.SwimGoal: only what mobs_plus calls.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class SwimGoal extends Goal {
	public SwimGoal(MobEntity entity) {
	}
}
