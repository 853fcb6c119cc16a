/*
 * Takes the entity from the map and passes 5 to its fire call; a missing or null entity returns
 * early, printing only when the key is absent.
 */
package net.zallanor.mobsplus.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;

/**
 * Sets the entity hit on fire for 5 seconds.
 */
public class NetherGuardianFireBallBulletHitsLivingEntityProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure NetherGuardianFireBallBulletHitsLivingEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		entity.func_70015_d(5);
	}
}
