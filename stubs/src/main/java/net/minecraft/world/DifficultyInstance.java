// Stand-in for Minecraft 1.16.5's net.minecraft.world.DifficultyInstance: only what mobs_plus calls (a type only).
package net.minecraft.world;

public class DifficultyInstance {
}
