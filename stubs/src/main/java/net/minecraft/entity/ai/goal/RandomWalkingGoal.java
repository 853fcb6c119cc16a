// Stand-in for Minecraft 1.16.5's net.minecraft.entity.ai.goal.RandomWalkingGoal: only what mobs_plus calls; keeps its arguments.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class RandomWalkingGoal extends Goal {
	public final double speed;
	public final int executionChance;

	public RandomWalkingGoal(CreatureEntity entity, double speed) {
		this(entity, speed, 120);
	}

	public RandomWalkingGoal(CreatureEntity entity, double speed, int executionChance) {
		this.speed = speed;
		this.executionChance = executionChance;
	}
}
