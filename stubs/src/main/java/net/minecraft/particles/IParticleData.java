// Stand-in for Minecraft 1.16.5's net.minecraft.particles.IParticleData: only what mobs_plus calls (a type only).
package net.minecraft.particles;

public interface IParticleData {
}
