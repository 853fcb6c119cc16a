// Stand-in for Minecraft 1.16.5's net.minecraft.particles.ParticleType: only what mobs_plus calls.
package net.minecraft.particles;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class ParticleType<T extends IParticleData> extends ForgeRegistryEntry<ParticleType<?>> {
}
