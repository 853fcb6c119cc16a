// Stand-in for Minecraft 1.16.5's net.minecraft.util.registry.WorldGenRegistries: only what mobs_plus calls.
// The biome registry mirrors Forge's: a biome's key is its registry name.
package net.minecraft.util.registry;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;

public class WorldGenRegistries {
	public static final Registry<Biome> field_243657_i = new Registry<Biome>() {
		public ResourceLocation func_177774_c(Biome biome) { return biome == null ? null : biome.getRegistryName(); }
	};
}
