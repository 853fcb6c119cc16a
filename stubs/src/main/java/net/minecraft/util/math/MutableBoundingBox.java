// Stand-in for Minecraft 1.16.5's net.minecraft.util.math.MutableBoundingBox: only what mobs_plus calls (a type only).
package net.minecraft.util.math;

public class MutableBoundingBox {
}
