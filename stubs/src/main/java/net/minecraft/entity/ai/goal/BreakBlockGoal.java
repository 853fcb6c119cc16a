// Stand-in for Minecraft 1.16.5's net.minecraft.entity.ai.goal.BreakBlockGoal: only what mobs_plus calls; keeps its arguments.
package net.minecraft.entity.ai.goal;

import net.minecraft.block.Block;
import net.minecraft.entity.CreatureEntity;

public class BreakBlockGoal extends Goal {
	public final Block block;
	public final double speed;
	public final int yMax;

	public BreakBlockGoal(Block block, CreatureEntity entity, double speed, int yMax) {
		this.block = block;
		this.speed = speed;
		this.yMax = yMax;
	}
}
