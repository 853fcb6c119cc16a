// Stand-in for Minecraft 1.16.5's net.minecraft.util.RegistryKey: only what mobs_plus calls, with plain state.
package net.minecraft.util;

import java.util.Objects;
import net.minecraft.util.registry.Registry;

public class RegistryKey<T> {
	private final ResourceLocation registry, location;

	public RegistryKey(ResourceLocation registry, ResourceLocation location) {
		this.registry = registry; this.location = location;
	}

	/**
	 * Makes a new key on each call, equal by value; the game interns and reuses one key per pair.
	 */
	public static <T> RegistryKey<T> func_240903_a_(RegistryKey<? extends Registry<T>> parent, ResourceLocation location) {
		return new RegistryKey<>(parent.location, location);
	}

	public ResourceLocation getLocation() { return location; }

	@Override
	public boolean equals(Object o) {
		return o instanceof RegistryKey && Objects.equals(registry, ((RegistryKey<?>) o).registry) && Objects.equals(location, ((RegistryKey<?>) o).location);
	}

	@Override
	public int hashCode() { return Objects.hash(registry, location); }

	@Override
	public String toString() { return "ResourceKey[" + registry + " / " + location + "]"; }
}
