// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.feature.FeatureSpread: only what mobs_plus calls, with plain state.
package net.minecraft.world.gen.feature;

public class FeatureSpread {
	public final int base, spread;

	private FeatureSpread(int base, int spread) {
		this.base = base; this.spread = spread;
	}

	public static FeatureSpread func_242253_a(int base, int spread) { return new FeatureSpread(base, spread); }
}
