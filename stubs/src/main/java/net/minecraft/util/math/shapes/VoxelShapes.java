// Stand-in for Minecraft 1.16.5's net.minecraft.util.math.shapes.VoxelShapes: only what mobs_plus calls.
package net.minecraft.util.math.shapes;

import net.minecraft.util.math.AxisAlignedBB;

public class VoxelShapes {
	public static VoxelShape func_197881_a(AxisAlignedBB box) {
		return new VoxelShape();
	}
}
