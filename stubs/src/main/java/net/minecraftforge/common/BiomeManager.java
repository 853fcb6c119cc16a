// Stand-in for Forge 36's net.minecraftforge.common.BiomeManager: only what mobs_plus calls; keeps the entries per type.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.biome.Biome;

public class BiomeManager {
	public enum BiomeType { DESERT, WARM }

	/**
	 * Lists start empty here, while Forge's lists start with the vanilla biomes of each type.
	 */
	private static final Map<BiomeType, List<BiomeEntry>> BIOMES = new EnumMap<>(BiomeType.class);

	public static boolean addBiome(BiomeType type, BiomeEntry entry) {
		return BIOMES.computeIfAbsent(type, k -> new ArrayList<>()).add(entry);
	}

	public static List<BiomeEntry> getBiomes(BiomeType type) {
		return Collections.unmodifiableList(BIOMES.getOrDefault(type, Collections.emptyList()));
	}

	public static class BiomeEntry {
		public final int itemWeight;
		private final RegistryKey<Biome> key;

		public BiomeEntry(RegistryKey<Biome> key, int weight) {
			this.key = key; this.itemWeight = weight;
		}

		public RegistryKey<Biome> getKey() { return key; }

		@Override
		public String toString() { return key.getLocation() + "*" + itemWeight; }
	}
}
