// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.IWorldGenerationBaseReader: only what mobs_plus calls (a type).
package net.minecraft.world.gen;

public interface IWorldGenerationBaseReader {
}
