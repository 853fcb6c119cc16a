/*
 * Reads x, y, z and a world from the map and, when not on the client, sets off an explosion of
 * strength 2 with no source entity at that point.
 */
package net.zallanor.mobsplus.procedures;

import java.util.Map;

import net.minecraft.world.Explosion;
import net.minecraft.world.World;

/**
 * The brute illager explodes where it dies (server side only), breaking no blocks.
 */
public class BruteIllager2EntityDiesProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each key ends the call if its value is null; the error prints only when the key is
		// missing, so a key mapped to null returns silently.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure BruteIllager2EntityDies!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure BruteIllager2EntityDies!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure BruteIllager2EntityDies!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure BruteIllager2EntityDies!");
			return;
		}
		// Casting Object to double unboxes a Double; any other boxed number, such as an Integer,
		// throws ClassCastException.
		double x = (double) dependencies.get("x");
		double y = (double) dependencies.get("y");
		double z = (double) dependencies.get("z");
		World world = (World) dependencies.get("world");
		if (!world.func_201670_d())
			world.func_217385_a(null, x, y, z, 2f, Explosion.Mode.NONE);
	}
}
