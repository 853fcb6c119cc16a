/*
 * Reads x, y, z and a world from the map and, off the client, creates a lightning bolt entity,
 * moves it to that exact point and adds it to the world.
 */
package net.zallanor.mobsplus.procedures;

import java.util.Map;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/**
 * A harmless lightning bolt strikes where Tenebris dies (server side only).
 */
public class TenebrisEntityDiesProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// The killer may be null (HashMap keeps the key), and nothing here needs it.
		if (!dependencies.containsKey("sourceentity"))
			System.err.println("Failed to load dependency sourceentity for procedure TenebrisEntityDies!");
		// Unlike sourceentity above, which only logs, each of these four keys ends the call when
		// missing or null.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure TenebrisEntityDies!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure TenebrisEntityDies!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure TenebrisEntityDies!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure TenebrisEntityDies!");
			return;
		}
		// Casting Object to double unboxes a Double; any other boxed number throws
		// ClassCastException.
		double x = (double) dependencies.get("x");
		double y = (double) dependencies.get("y");
		double z = (double) dependencies.get("z");
		World world = (World) dependencies.get("world");
		if (!world.func_201670_d()) {
			// Creation may return null, in which case nothing is spawned.
			LightningBoltEntity bolt = EntityType.field_200728_aG.func_200721_a(world);
			if (bolt != null) {
				// The position uses the raw doubles, not a floored block position.
				bolt.func_233576_c_(new Vector3d(x, y, z));
				bolt.func_233623_a_(true);
				// Added only after it is placed and set up, so it appears at the death point.
				world.func_217376_c(bolt);
			}
		}
	}
}
