/*
 * Reads x, y, z and a world from the map and, off the client, explodes at that point with strength
 * 3 and no source entity.
 */
package net.zallanor.mobsplus.procedures;

import java.util.Map;

import net.minecraft.world.Explosion;
import net.minecraft.world.World;

/**
 * The red creeper explodes where it lands (server side only), breaking no blocks.
 */
public class RedCreeperEntityFallsProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each key ends the call if its value is null; the error prints only when the key is
		// missing, so a key mapped to null returns silently.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure RedCreeperEntityFalls!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure RedCreeperEntityFalls!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure RedCreeperEntityFalls!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure RedCreeperEntityFalls!");
			return;
		}
		// Casting Object to double unboxes a Double; any other boxed number throws
		// ClassCastException.
		double x = (double) dependencies.get("x");
		double y = (double) dependencies.get("y");
		double z = (double) dependencies.get("z");
		World world = (World) dependencies.get("world");
		if (!world.func_201670_d())
			world.func_217385_a(null, x, y, z, 3f, Explosion.Mode.NONE);
	}
}
