// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig: only what mobs_plus calls, with plain state.
package net.minecraft.world.gen.surfacebuilders;

import net.minecraft.block.BlockState;

public class SurfaceBuilderConfig implements ISurfaceBuilderConfig {
	private final BlockState top, under, underWater;

	public SurfaceBuilderConfig(BlockState top, BlockState under, BlockState underWater) {
		this.top = top; this.under = under; this.underWater = underWater;
	}

	public BlockState getTop() { return top; }
	public BlockState getUnder() { return under; }
	public BlockState getUnderWaterMaterial() { return underWater; }
}
