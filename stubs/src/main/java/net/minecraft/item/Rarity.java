// Stand-in for Minecraft 1.16.5's net.minecraft.item.Rarity: only what mobs_plus calls.
package net.minecraft.item;

public enum Rarity {
	COMMON, UNCOMMON, RARE, EPIC
}
