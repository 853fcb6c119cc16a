// Stand-in for Minecraft 1.16.5's net.minecraft.world.biome.BiomeAmbience: only what mobs_plus calls, with plain state.
package net.minecraft.world.biome;

public class BiomeAmbience {
	private final int fog, water, waterFog, sky, foliage, grass;

	private BiomeAmbience(Builder b) {
		fog = b.fog; water = b.water; waterFog = b.waterFog; sky = b.sky; foliage = b.foliage; grass = b.grass;
	}

	public int getFogColor() { return fog; }
	public int getWaterColor() { return water; }
	public int getWaterFogColor() { return waterFog; }
	public int getSkyColor() { return sky; }
	public int getFoliageColor() { return foliage; }
	public int getGrassColor() { return grass; }

	public static class Builder {
		private int fog, water, waterFog, sky, foliage, grass;

		public Builder func_235239_a_(int c) { fog = c; return this; }
		public Builder func_235246_b_(int c) { water = c; return this; }
		public Builder func_235248_c_(int c) { waterFog = c; return this; }
		public Builder func_242539_d(int c) { sky = c; return this; }
		public Builder func_242540_e(int c) { foliage = c; return this; }
		public Builder func_242541_f(int c) { grass = c; return this; }
		/**
		 * Unset colors stay 0 here, while Minecraft's build throws IllegalStateException when the
		 * fog, water, water fog or sky color is missing.
		 */
		public BiomeAmbience func_235238_a_() { return new BiomeAmbience(this); }
	}
}
