// Stand-in for Minecraft 1.16.5's net.minecraft.client.particle.SpriteTexturedParticle: a particle that shows one sprite
// (here the texture's name) picked from a sprite set.
package net.minecraft.client.particle;

import net.minecraft.client.world.ClientWorld;
import net.minecraft.util.ResourceLocation;

public abstract class SpriteTexturedParticle extends Particle {
	public ResourceLocation sprite;

	protected SpriteTexturedParticle(ClientWorld world, double x, double y, double z, double dx, double dy, double dz) {
		super(world, x, y, z, dx, dy, dz);
	}

	protected void func_217568_a(IAnimatedSprite sprites) {
		this.sprite = sprites.func_217590_a(rand);
	}
}
