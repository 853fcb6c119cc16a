// Stand-in for Minecraft 1.16.5's net.minecraft.client.particle.IAnimatedSprite: a particle's sprite set; a sprite here is
// its texture's name.
package net.minecraft.client.particle;

import java.util.Random;

import net.minecraft.util.ResourceLocation;

public interface IAnimatedSprite {
	ResourceLocation func_217590_a(Random random);
}
