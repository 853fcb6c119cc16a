// Stand-in for Minecraft 1.16.5's net.minecraft.world.biome.Biome: only what mobs_plus calls, with plain state.
package net.minecraft.world.biome;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Biome extends ForgeRegistryEntry<Biome> {
	/**
	 * Minecraft's SNOW value is missing.
	 */
	public enum RainType { NONE, RAIN }
	public enum Category { NONE }

	private final Builder builder;

	private Biome(Builder builder) {
		this.builder = builder;
	}

	public RainType getPrecipitation() { return builder.precipitation; }
	public Category getCategory() { return builder.category; }
	public float getDepth() { return builder.depth; }
	public float getScale() { return builder.scale; }
	public float getTemperature() { return builder.temperature; }
	public float getDownfall() { return builder.downfall; }
	public BiomeAmbience getAmbience() { return builder.ambience; }
	public BiomeGenerationSettings getGenerationSettings() { return builder.generation; }
	public MobSpawnInfo getMobSpawnInfo() { return builder.spawns; }

	public static class Builder {
		private RainType precipitation;
		private Category category;
		private float depth, scale, temperature, downfall;
		private BiomeAmbience ambience;
		private BiomeGenerationSettings generation;
		private MobSpawnInfo spawns;

		public Builder func_205415_a(RainType v) { precipitation = v; return this; }
		public Builder func_205419_a(Category v) { category = v; return this; }
		public Builder func_205421_a(float v) { depth = v; return this; }
		public Builder func_205420_b(float v) { scale = v; return this; }
		public Builder func_205414_c(float v) { temperature = v; return this; }
		public Builder func_205417_d(float v) { downfall = v; return this; }
		public Builder func_235097_a_(BiomeAmbience v) { ambience = v; return this; }
		public Builder func_242457_a(BiomeGenerationSettings v) { generation = v; return this; }
		public Builder func_242458_a(MobSpawnInfo v) { spawns = v; return this; }

		/**
		 * This builds even with unset fields, which are left as nulls and zeros. Minecraft's
		 * builder throws an IllegalStateException when any parameter is missing.
		 */
		public Biome func_242455_a() {
			Builder copy = new Builder();
			copy.precipitation = precipitation; copy.category = category; copy.depth = depth; copy.scale = scale;
			copy.temperature = temperature; copy.downfall = downfall; copy.ambience = ambience;
			copy.generation = generation; copy.spawns = spawns;
			return new Biome(copy);
		}
	}
}
