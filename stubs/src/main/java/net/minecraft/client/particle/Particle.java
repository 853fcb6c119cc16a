// Stand-in for Minecraft 1.16.5's net.minecraft.client.particle.Particle: only what mobs_plus's particle needs (its world,
// position and motion, a random source and the render type); it neither moves nor draws.
package net.minecraft.client.particle;

import java.util.Random;

import net.minecraft.client.world.ClientWorld;

public abstract class Particle {
	public final ClientWorld world;
	public final double x, y, z, dx, dy, dz;
	protected final Random rand = new Random();

	protected Particle(ClientWorld world, double x, double y, double z, double dx, double dy, double dz) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.dx = dx;
		this.dy = dy;
		this.dz = dz;
	}

	public abstract IParticleRenderType func_217558_b();
}
