// Stand-in for Minecraft 1.16.5's net.minecraft.entity.ai.goal.GoalSelector: only what mobs_plus calls; keeps its
// (priority, goal) pairs in the order they were added.
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.List;

public class GoalSelector {
	public final List<PrioritizedGoal> field_220892_d = new ArrayList<>();

	public void func_75776_a(int priority, Goal goal) {
		field_220892_d.add(new PrioritizedGoal(priority, goal));
	}
}
