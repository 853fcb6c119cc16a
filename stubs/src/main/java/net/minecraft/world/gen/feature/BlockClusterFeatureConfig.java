// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.feature.BlockClusterFeatureConfig: only what mobs_plus calls, with plain state.
package net.minecraft.world.gen.feature;

import net.minecraft.world.gen.blockplacer.BlockPlacer;
import net.minecraft.world.gen.blockstateprovider.BlockStateProvider;

public class BlockClusterFeatureConfig implements IFeatureConfig {
	public final BlockStateProvider stateProvider;
	public final BlockPlacer blockPlacer;
	public final int tries;
	public final boolean project;

	private BlockClusterFeatureConfig(Builder b) {
		stateProvider = b.provider; blockPlacer = b.placer; tries = b.tries; project = b.project;
	}

	/**
	 * Minecraft's builder also keeps x, y and z spreads, by default 7, 3 and 7, which this one
	 * lacks.
	 */
	public static class Builder {
		private final BlockStateProvider provider;
		private final BlockPlacer placer;
		private int tries = 64;
		private boolean project = true;

		public Builder(BlockStateProvider provider, BlockPlacer placer) {
			this.provider = provider; this.placer = placer;
		}
		public Builder func_227315_a_(int n) { tries = n; return this; }
		public Builder func_227317_b_() { project = false; return this; }
		public BlockClusterFeatureConfig func_227322_d_() { return new BlockClusterFeatureConfig(this); }
	}
}
