// Stand-in for Minecraft 1.16.5's net.minecraft.entity.merchant.villager.VillagerEntity: only what mobs_plus calls.
package net.minecraft.entity.merchant.villager;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class VillagerEntity extends AgeableEntity {
	public VillagerEntity(EntityType<? extends VillagerEntity> type, World world) {
		super(type, world);
	}

	/**
	 * Makes a bare villager, skipping Minecraft's biome-based villager type and spawn setup.
	 */
	@Override
	public VillagerEntity func_241840_a(ServerWorld world, AgeableEntity mate) {
		return (VillagerEntity) func_200600_R().func_200721_a(world);
	}
}
