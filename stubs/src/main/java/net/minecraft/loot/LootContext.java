// Stand-in for Minecraft 1.16.5's net.minecraft.loot.LootContext: only what mobs_plus names (the builder passed to getDrops).
package net.minecraft.loot;

import net.minecraft.world.server.ServerWorld;

public class LootContext {
	public static class Builder {
		private final ServerWorld world;

		public Builder(ServerWorld world) {
			this.world = world;
		}

	}
}
