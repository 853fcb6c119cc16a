// Stand-in for Forge 36's net.minecraftforge.event.world.BiomeLoadingEvent: only what mobs_plus calls, with plain state.
package net.minecraftforge.event.world;

import javax.annotation.Nullable;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.world.MobSpawnInfoBuilder;
import net.minecraftforge.eventbus.api.Event;

public class BiomeLoadingEvent extends Event {
	private final ResourceLocation name;
	/**
	 * The builder starts empty, unlike Forge, which fills it with the biome's spawns.
	 */
	private final MobSpawnInfoBuilder spawns = new MobSpawnInfoBuilder();

	public BiomeLoadingEvent(@Nullable ResourceLocation name) {
		this.name = name;
	}

	@Nullable
	public ResourceLocation getName() { return name; }

	public MobSpawnInfoBuilder getSpawns() { return spawns; }
}
