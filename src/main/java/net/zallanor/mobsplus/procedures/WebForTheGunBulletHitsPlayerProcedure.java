/*
 * Reads x, y, z and the world from the map, floors them to a block position and sets the web
 * block's default state there; there is no side check.
 */
package net.zallanor.mobsplus.procedures;

import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Leaves a cobweb at the shot's position when it hits a living entity, if that block is air.
 */
public class WebForTheGunBulletHitsPlayerProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value ends the call for each key; only a key missing from the map prints the
		// error.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure WebForTheGunBulletHitsPlayer!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure WebForTheGunBulletHitsPlayer!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure WebForTheGunBulletHitsPlayer!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure WebForTheGunBulletHitsPlayer!");
			return;
		}
		double x = (double) dependencies.get("x");
		double y = (double) dependencies.get("y");
		double z = (double) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Flooring turns (10.5, 70.0, -2.3) into block (10, 70, -3), so the web lands in the block
		// holding the hit point.
		BlockPos pos = new BlockPos(x, y, z);
		// Water or any other block at that spot keeps the web from being placed.
		if (world.func_175623_d(pos))
			world.func_175656_a(pos, Blocks.field_196553_aF.func_176223_P());
	}
}
