// Stand-in for Minecraft 1.16.5's net.minecraft.util.math.shapes.VoxelShape: only what mobs_plus calls, with plain state.
package net.minecraft.util.math.shapes;

import net.minecraft.util.math.AxisAlignedBB;

public class VoxelShape {
	public final AxisAlignedBB box;

	VoxelShape(AxisAlignedBB box) {
		this.box = box;
	}
}
