/*
 * Ignites the map's entity key, not sourceentity, passing 5 to its fire call; a missing or null
 * value returns early, printing only for an absent key.
 */
package net.zallanor.mobsplus.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;

/**
 * Sets the player touching the fire ball on fire for 5 seconds.
 */
public class NetherGuardianFireBallBulletHitsPlayerProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure NetherGuardianFireBallBulletHitsPlayer!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		entity.func_70015_d(5);
	}
}
