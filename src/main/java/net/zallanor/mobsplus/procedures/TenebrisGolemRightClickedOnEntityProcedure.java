/*
 * Requires all six map keys to be present and non-null, then acts only when both the clicked and
 * the clicking entity are living. The item check and the use of one item happen on whichever side
 * calls it.
 */
package net.zallanor.mobsplus.procedures;

import java.util.Map;

import net.zallanor.mobsplus.item.TenebrisOreItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

/**
 * Tenebris ore in the player's main hand repairs the golem by 25 health; one ore is used unless creative.
 */
public class TenebrisGolemRightClickedOnEntityProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value ends the call for each key; only a key missing from the map prints the
		// error.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure TenebrisGolemRightClickedOnEntity!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				System.err.println("Failed to load dependency sourceentity for procedure TenebrisGolemRightClickedOnEntity!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure TenebrisGolemRightClickedOnEntity!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure TenebrisGolemRightClickedOnEntity!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure TenebrisGolemRightClickedOnEntity!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure TenebrisGolemRightClickedOnEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		if (entity instanceof LivingEntity && sourceentity instanceof LivingEntity) {
			// An empty hand gives an empty stack whose item is air, which never matches.
			ItemStack held = ((LivingEntity) sourceentity).func_184614_ca();
			// Healing is capped at full health by the game, so a golem already at full health
			// still uses up an ore.
			if (held.func_77973_b() == TenebrisOreItem.block) {
				((LivingEntity) entity).func_70691_i(25);
				// Any living clicker that is not a creative player, mobs included, loses one: a
				// survival player holding 3 ore keeps 2.
				if (!(sourceentity instanceof PlayerEntity && ((PlayerEntity) sourceentity).field_71075_bZ.field_75098_d))
					held.func_190918_g(1);
			}
		}
	}
}
