/*
 * Takes the entity from the map and passes 1 to its fire call each time; a missing or null entity
 * ends the call, printing only when the key is absent.
 */
package net.zallanor.mobsplus.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;

/**
 * Keeps the (fire-immune) fire skeleton burning.
 */
public class FireSkeletonOnEntityTickUpdateProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure FireSkeletonOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		entity.func_70015_d(1);
	}
}
