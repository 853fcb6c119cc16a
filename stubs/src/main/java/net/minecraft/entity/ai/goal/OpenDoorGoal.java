// Stand-in for Minecraft 1.16.5's net.minecraft.entity.ai.goal.OpenDoorGoal: only what mobs_plus calls; keeps its arguments.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class OpenDoorGoal extends Goal {
	public final boolean closeDoor;

	public OpenDoorGoal(MobEntity entity, boolean closeDoor) {
		this.closeDoor = closeDoor;
	}
}
