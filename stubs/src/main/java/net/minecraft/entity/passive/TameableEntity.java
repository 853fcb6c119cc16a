// Stand-in for Minecraft 1.16.5's net.minecraft.entity.passive.TameableEntity: only what mobs_plus calls, with plain
// owner and tamed state.
package net.minecraft.entity.passive;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

public abstract class TameableEntity extends AnimalEntity {
	private UUID ownerId;
	private boolean tamed;

	protected TameableEntity(EntityType<? extends TameableEntity> type, World world) {
		super(type, world);
	}

	public boolean func_70909_n() {
		return tamed;
	}

	/**
	 * Stores only the flag; Minecraft also refreshes the tamed-only AI.
	 */
	public void func_70903_f(boolean tamed) {
		this.tamed = tamed;
	}

	public void func_184754_b(@Nullable UUID id) {
		ownerId = id;
	}

	/**
	 * Unlike Minecraft, no taming advancement is granted to the player.
	 */
	public void func_193101_c(PlayerEntity player) {
		func_70903_f(true);
		func_184754_b(player.func_110124_au());
	}

	public boolean func_152114_e(LivingEntity entity) {
		return entity != null && entity.func_110124_au().equals(ownerId);
	}
}
