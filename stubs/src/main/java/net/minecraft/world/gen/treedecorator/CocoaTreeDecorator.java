// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.treedecorator.CocoaTreeDecorator: only what mobs_plus calls; decorates nothing.
package net.minecraft.world.gen.treedecorator;

import java.util.List;
import java.util.Random;
import java.util.Set;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;

public class CocoaTreeDecorator extends TreeDecorator {
	public final float probability;

	public CocoaTreeDecorator(float probability) {
		this.probability = probability;
	}

	protected TreeDecoratorType<?> func_230380_a_() { return null; }

	/**
	 * Places nothing; Minecraft's decorator may place cocoa pods on the trunk.
	 */
	public void func_225576_a_(ISeedReader world, Random random, List<BlockPos> trunkPositions, List<BlockPos> leafPositions,
			Set<BlockPos> changedBlocks, MutableBoundingBox boundingBox) {
	}
}
