// Stand-in for Minecraft 1.16.5's net.minecraft.util.registry.Registry: only what mobs_plus calls.
package net.minecraft.util.registry;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;

public abstract class Registry<T> {
	public static final RegistryKey<Registry<Biome>> field_239720_u_ =
			new RegistryKey<>(new ResourceLocation("minecraft", "root"), new ResourceLocation("minecraft", "worldgen/biome"));

	public abstract ResourceLocation func_177774_c(T value);
}
