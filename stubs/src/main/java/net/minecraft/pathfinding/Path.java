// Stand-in for Minecraft 1.16.5's net.minecraft.pathfinding.Path: an empty marker for "a path is set".
package net.minecraft.pathfinding;

public class Path {
}
