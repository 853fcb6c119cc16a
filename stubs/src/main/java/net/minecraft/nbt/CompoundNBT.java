// Stand-in for Minecraft 1.16.5's net.minecraft.nbt.CompoundNBT: only what mobs_plus calls (a type only).
package net.minecraft.nbt;

public class CompoundNBT {
}
