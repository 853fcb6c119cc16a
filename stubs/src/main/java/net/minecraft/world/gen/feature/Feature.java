// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.feature.Feature: only what mobs_plus calls, with plain state.
package net.minecraft.world.gen.feature;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.gen.IWorldGenerationBaseReader;

public class Feature<FC extends IFeatureConfig> {
	public static final Feature<SphereReplaceConfig> field_202285_ae = new Feature<>("disk");
	public static final Feature<BlockClusterFeatureConfig> field_227248_z_ = new Feature<>("random_patch");

	public final String name;

	public Feature(String name) {
		this.name = name;
	}

	public ConfiguredFeature<FC, ?> func_225566_b_(FC config) { return new ConfiguredFeature<>(this, config); }

	/** isAirAt: true when the reader is a world reader whose block there is air. */
	public static boolean func_236297_b_(IWorldGenerationBaseReader reader, BlockPos pos) {
		return reader instanceof IWorldReader && ((IWorldReader) reader).func_175623_d(pos);
	}

	@Override
	public String toString() { return name; }
}
