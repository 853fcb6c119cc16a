// Stand-in for Minecraft 1.16.5's net.minecraft.entity.ai.goal.HurtByTargetGoal: only what mobs_plus calls; keeps its
// arguments and the classes it calls for help (null until func_220794_a).
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class HurtByTargetGoal extends Goal {
	public final Class<?>[] excludedClasses;
	public Class<?>[] helpClasses;

	public HurtByTargetGoal(CreatureEntity entity, Class<?>... excludedClasses) {
		this.excludedClasses = excludedClasses;
	}

	public HurtByTargetGoal func_220794_a(Class<?>... helpClasses) {
		this.helpClasses = helpClasses;
		return this;
	}
}
