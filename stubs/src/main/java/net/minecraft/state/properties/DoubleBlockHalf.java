// Stand-in for Minecraft 1.16.5's net.minecraft.state.properties.DoubleBlockHalf: only what mobs_plus calls.
package net.minecraft.state.properties;

public enum DoubleBlockHalf {
	UPPER, LOWER
}
