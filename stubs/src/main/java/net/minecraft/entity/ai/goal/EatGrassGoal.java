// Stand-in for Minecraft 1.16.5's net.minecraft.entity.ai.goal.EatGrassGoal: only what mobs_plus calls.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class EatGrassGoal extends Goal {
	public EatGrassGoal(MobEntity entity) {
	}
}
