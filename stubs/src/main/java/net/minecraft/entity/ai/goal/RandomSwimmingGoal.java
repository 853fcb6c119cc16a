// Stand-in for Minecraft 1.16.5's net.minecraft.entity.ai.goal.RandomSwimmingGoal: only what mobs_plus calls.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class RandomSwimmingGoal extends RandomWalkingGoal {
	public RandomSwimmingGoal(CreatureEntity entity, double speed, int executionChance) {
		super(entity, speed, executionChance);
	}
}
