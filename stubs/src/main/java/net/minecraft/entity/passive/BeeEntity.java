// Stand-in for Minecraft 1.16.5's net.minecraft.entity.passive.BeeEntity: only what mobs_plus calls.
package net.minecraft.entity.passive;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class BeeEntity extends AnimalEntity {
	public BeeEntity(EntityType<? extends BeeEntity> type, World world) {
		super(type, world);
	}

	@Override
	public AgeableEntity func_241840_a(ServerWorld world, AgeableEntity mate) {
		// The child is this mob's own type; the game always makes a bee.
		return (AgeableEntity) func_200600_R().func_200721_a(world);
	}
}
