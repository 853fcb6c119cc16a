// Stand-in for Minecraft 1.16.5's net.minecraft.world.biome.MobSpawnInfo: only what mobs_plus calls, with plain state.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;

public class MobSpawnInfo {
	private final Map<EntityClassification, List<Spawners>> spawners = new LinkedHashMap<>();
	private final boolean playerSpawnFriendly;

	private MobSpawnInfo(Builder b) {
		b.spawnerLists.forEach((k, v) -> spawners.put(k, List.copyOf(v)));
		playerSpawnFriendly = b.playerSpawnFriendly;
	}

	public List<Spawners> getSpawners(EntityClassification c) { return spawners.getOrDefault(c, Collections.emptyList()); }
	public boolean isPlayerSpawnFriendly() { return playerSpawnFriendly; }

	public static class Builder {
		protected final Map<EntityClassification, List<Spawners>> spawnerLists = new LinkedHashMap<>();
		protected boolean playerSpawnFriendly;

		public Builder func_242575_a(EntityClassification c, Spawners s) {
			spawnerLists.computeIfAbsent(c, k -> new ArrayList<>()).add(s);
			return this;
		}
		public Builder func_242571_a() { playerSpawnFriendly = true; return this; }
		public MobSpawnInfo func_242577_b() { return new MobSpawnInfo(this); }
	}

	public static class Spawners {
		public final EntityType<?> type;
		public final int itemWeight, minCount, maxCount;

		/**
		 * The type is kept as given, whereas Minecraft's constructor swaps any type of the MISC
		 * classification for the pig.
		 */
		public Spawners(EntityType<?> type, int weight, int minCount, int maxCount) {
			this.type = type; this.itemWeight = weight; this.minCount = minCount; this.maxCount = maxCount;
		}

		@Override
		public String toString() { return (type == null ? null : type.getRegistryName()) + "*(" + minCount + "-" + maxCount + "):" + itemWeight; }
	}
}
