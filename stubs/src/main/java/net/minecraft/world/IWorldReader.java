// Stand-in for Minecraft 1.16.5's net.minecraft.world.IWorldReader: only what mobs_plus calls.
package net.minecraft.world;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;

public interface IWorldReader extends IBlockReader {
	boolean func_201670_d();

	default boolean func_175623_d(BlockPos pos) {
		return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a;
	}

	/**
	 * This is always true here, so no entity is ever reported in the way.
	 */
	default boolean func_195585_a(Entity entity, VoxelShape shape) {
		return true;
	}
}
