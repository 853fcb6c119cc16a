// Stand-in for Minecraft 1.16.5's net.minecraft.world.biome.DefaultBiomeFeatures: only what mobs_plus calls.
// The vanilla feature groups are not modelled: each call adds nothing.
package net.minecraft.world.biome;

public class DefaultBiomeFeatures {
	public static void func_243705_S(BiomeGenerationSettings.Builder b) {}
	public static void func_243738_d(BiomeGenerationSettings.Builder b) {}
	public static void func_243740_e(BiomeGenerationSettings.Builder b) {}
	public static void func_243750_j(BiomeGenerationSettings.Builder b) {}
}
