// Stand-in for Forge 36's net.minecraftforge.common.world.MobSpawnInfoBuilder: only what mobs_plus calls, with plain state.
package net.minecraftforge.common.world;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.EntityClassification;
import net.minecraft.world.biome.MobSpawnInfo;

public class MobSpawnInfoBuilder extends MobSpawnInfo.Builder {
	/** The live list of spawners of that classification (created empty on first use). */
	public List<MobSpawnInfo.Spawners> getSpawner(EntityClassification type) {
		return spawnerLists.computeIfAbsent(type, k -> new ArrayList<>());
	}
}
