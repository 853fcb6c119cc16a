// Stand-in for Minecraft 1.16.5's net.minecraft.entity.ai.goal.Goal: only what mobs_plus calls. Goals are kept, not run.
package net.minecraft.entity.ai.goal;

public abstract class Goal {
	public boolean func_75250_a() {
		return false;
	}

	public boolean func_75253_b() {
		return func_75250_a();
	}
}
