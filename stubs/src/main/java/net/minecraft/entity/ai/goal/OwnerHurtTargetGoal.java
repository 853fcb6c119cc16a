// Stand-in for Minecraft 1.16.5's net.minecraft.entity.ai.goal.OwnerHurtTargetGoal: only what mobs_plus calls.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.passive.TameableEntity;

public class OwnerHurtTargetGoal extends Goal {
	public OwnerHurtTargetGoal(TameableEntity tameable) {
	}
}
