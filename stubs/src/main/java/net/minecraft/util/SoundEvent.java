// Stand-in for Minecraft 1.16.5's net.minecraft.util.SoundEvent: only what mobs_plus calls, with plain state.
package net.minecraft.util;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class SoundEvent extends ForgeRegistryEntry<SoundEvent> {
	public SoundEvent(ResourceLocation name) {
	}
}
