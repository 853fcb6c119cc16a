// Stand-in for Minecraft 1.16.5's net.minecraft.client.world.ClientWorld: a client-side World whose particles are made
// through the particle manager's factory for their type and kept.
package net.minecraft.client.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.particles.IParticleData;
import net.minecraft.world.World;

public class ClientWorld extends World {
	public final List<net.minecraft.client.particle.Particle> shownParticles = new ArrayList<>();

	public ClientWorld() {
		super(true);
	}

	@Override
	public void func_195594_a(IParticleData type, double x, double y, double z, double dx, double dy, double dz) {
		net.minecraft.client.particle.Particle particle = Minecraft.func_71410_x().field_71452_i.makeParticle(this, type, x, y, z, dx, dy, dz);
		if (particle != null)
			shownParticles.add(particle);
	}
}
