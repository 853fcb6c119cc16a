// Stand-in for Minecraft 1.16.5's net.minecraft.world.IServerWorld: only what mobs_plus calls (a type only).
package net.minecraft.world;

public interface IServerWorld extends IWorld {
}
