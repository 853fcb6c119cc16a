// Stand-in for Minecraft 1.16.5's net.minecraft.enchantment.Enchantment: only what mobs_plus names (a registry type).
package net.minecraft.enchantment;

import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Enchantment extends ForgeRegistryEntry<Enchantment> {
	protected Enchantment() {
	}
}
