// Stand-in for Minecraft 1.16.5's net.minecraft.potion.Effects: only what mobs_plus calls.
package net.minecraft.potion;

public class Effects {
	public static final Effect field_76426_n = new Effect("fire_resistance");
}
