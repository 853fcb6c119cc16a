// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.feature.Features: only what mobs_plus calls.
// The vanilla configs and placements are plain tokens here: their content is not modelled.
package net.minecraft.world.gen.feature;

import net.minecraft.world.gen.placement.ConfiguredPlacement;
import net.minecraft.world.gen.placement.Placement;

public class Features {
	public static class Configs {
		public static final BlockClusterFeatureConfig field_243977_a = new BlockClusterFeatureConfig.Builder(null, null).func_227322_d_();
		public static final BlockClusterFeatureConfig field_243984_h = new BlockClusterFeatureConfig.Builder(null, null).func_227322_d_();
	}

	public static class Placements {
		public static final ConfiguredPlacement<?> field_244002_m = new Placement<Void>("placements.field_244002_m").func_227446_a_(null);
		public static final ConfiguredPlacement<?> field_244003_n = new Placement<Void>("placements.field_244003_n").func_227446_a_(null);
	}
}
