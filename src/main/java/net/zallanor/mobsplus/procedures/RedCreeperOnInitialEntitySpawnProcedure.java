/*
 * Applies one effect to the map's entity for Integer.MAX_VALUE ticks; a missing or null entity
 * returns early, printing only when the key is absent.
 */
package net.zallanor.mobsplus.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

/**
 * Gives the new red creeper a lasting fire resistance.
 */
public class RedCreeperOnInitialEntitySpawnProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure RedCreeperOnInitialEntitySpawn!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// At 20 ticks a second, Integer.MAX_VALUE ticks is about 3.4 years of game time;
		// non-living entities are skipped without a message.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76426_n, Integer.MAX_VALUE));
	}
}
