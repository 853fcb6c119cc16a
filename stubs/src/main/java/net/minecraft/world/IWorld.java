// Stand-in for Minecraft 1.16.5's net.minecraft.world.IWorld: only what mobs_plus calls.
package net.minecraft.world;

import net.minecraft.particles.IParticleData;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.IWorldGenerationBaseReader;

public interface IWorld extends IWorldReader, IWorldWriter, IWorldGenerationBaseReader {
	DifficultyInstance func_175649_E(BlockPos pos);

	void func_195594_a(IParticleData type, double x, double y, double z, double dx, double dy, double dz);
}
