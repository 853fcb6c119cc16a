// Stand-in for Minecraft 1.16.5's net.minecraft.entity.ai.goal.ReturnToVillageGoal: only what mobs_plus calls; keeps its arguments.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class ReturnToVillageGoal extends Goal {
	public final double speed;
	public final boolean checkNoActionTime;

	public ReturnToVillageGoal(CreatureEntity entity, double speed, boolean checkNoActionTime) {
		this.speed = speed;
		this.checkNoActionTime = checkNoActionTime;
	}
}
