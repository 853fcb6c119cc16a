// Stand-in for Minecraft 1.16.5's net.minecraft.util.math.shapes.VoxelShape: only what mobs_plus calls (nothing reads its bounds).
package net.minecraft.util.math.shapes;

public class VoxelShape {
}
