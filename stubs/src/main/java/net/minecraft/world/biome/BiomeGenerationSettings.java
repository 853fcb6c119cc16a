// Stand-in for Minecraft 1.16.5's net.minecraft.world.biome.BiomeGenerationSettings: only what mobs_plus calls, with plain state.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.ISurfaceBuilderConfig;

public class BiomeGenerationSettings {
	private final ConfiguredSurfaceBuilder<?> surface;
	private final List<StructureFeature<?, ?>> structures;
	private final Map<GenerationStage.Decoration, List<ConfiguredFeature<?, ?>>> features = new EnumMap<>(GenerationStage.Decoration.class);

	private BiomeGenerationSettings(Builder b) {
		surface = b.surface;
		structures = List.copyOf(b.structures);
		b.features.forEach((k, v) -> features.put(k, List.copyOf(v)));
	}

	public ConfiguredSurfaceBuilder<?> getSurfaceBuilder() { return surface; }
	public ISurfaceBuilderConfig getSurfaceBuilderConfig() { return surface == null ? null : surface.config; }
	public List<StructureFeature<?, ?>> getStructures() { return structures; }
	public List<ConfiguredFeature<?, ?>> getFeatures(GenerationStage.Decoration stage) {
		return features.getOrDefault(stage, Collections.emptyList());
	}

	public static class Builder {
		private ConfiguredSurfaceBuilder<?> surface;
		private final List<StructureFeature<?, ?>> structures = new ArrayList<>();
		private final Map<GenerationStage.Decoration, List<ConfiguredFeature<?, ?>>> features = new EnumMap<>(GenerationStage.Decoration.class);

		public Builder func_242517_a(ConfiguredSurfaceBuilder<?> s) { surface = s; return this; }
		public Builder func_242516_a(StructureFeature<?, ?> s) { structures.add(s); return this; }
		public Builder func_242513_a(GenerationStage.Decoration stage, ConfiguredFeature<?, ?> f) {
			features.computeIfAbsent(stage, k -> new ArrayList<>()).add(f);
			return this;
		}
		/**
		 * A missing surface builder leaves null here, and getSurfaceBuilderConfig then gives null;
		 * Minecraft's build throws IllegalStateException instead.
		 */
		public BiomeGenerationSettings func_242508_a() { return new BiomeGenerationSettings(this); }
	}
}
