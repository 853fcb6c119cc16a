/*
 * Ignites the map's sourceentity, not an entity key, passing 5 to its fire call; a missing or null
 * value returns early, printing only for an absent key.
 */
package net.zallanor.mobsplus.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;

/**
 * Sets the player touching the fire spider on fire for 5 seconds.
 */
public class FireSpiderPlayerCollidesWithThisEntityProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				System.err.println("Failed to load dependency sourceentity for procedure FireSpiderPlayerCollidesWithThisEntity!");
			return;
		}
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		sourceentity.func_70015_d(5);
	}
}
