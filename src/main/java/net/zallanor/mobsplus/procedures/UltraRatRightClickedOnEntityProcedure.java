/*
 * Plays a sound at the map's x, y, z in its world, in the players category at volume 1 and pitch
 * 1. The sound is looked up by its registry name on each call. All six map keys must be present
 * and non-null before it plays.
 */
package net.zallanor.mobsplus.procedures;

import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The ultra rat lets everyone know it is ready.
 */
public class UltraRatRightClickedOnEntityProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value ends the call for each key; only a key missing from the map prints the
		// error.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure UltraRatRightClickedOnEntity!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				System.err.println("Failed to load dependency sourceentity for procedure UltraRatRightClickedOnEntity!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure UltraRatRightClickedOnEntity!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure UltraRatRightClickedOnEntity!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure UltraRatRightClickedOnEntity!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure UltraRatRightClickedOnEntity!");
			return;
		}
		// Casting Object to double unboxes a Double; any other boxed number throws
		// ClassCastException.
		double x = (double) dependencies.get("x");
		double y = (double) dependencies.get("y");
		double z = (double) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// No player is passed, so no listener is left out of hearing it.
		world.func_184148_a(null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mobs_plus:ultra_rat_ready_to_kick_your_ass")), SoundCategory.PLAYERS, 1, 1);
	}
}
