// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.blockplacer.ColumnBlockPlacer: only what mobs_plus calls, with plain state.
package net.minecraft.world.gen.blockplacer;

public class ColumnBlockPlacer extends BlockPlacer {
	public final int minSize, extraSize;

	public ColumnBlockPlacer(int minSize, int extraSize) {
		this.minSize = minSize; this.extraSize = extraSize;
	}
}
