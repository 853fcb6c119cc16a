/*
 * Takes the map's entity and, if it is living, heals it by 2; a missing or null entity returns
 * early, printing only when the key is absent.
 */
package net.zallanor.mobsplus.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

/**
 * Heals the unicorn by 2 when a player mounts it.
 */
public class UnicornRightClickedOnEntityProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure UnicornRightClickedOnEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Non-living entities are ignored without a message.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_70691_i(2);
	}
}
