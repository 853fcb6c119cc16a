// Stand-in for Minecraft 1.16.5's net.minecraft.entity.ILivingEntityData: only what mobs_plus calls (a type only).
package net.minecraft.entity;

public interface ILivingEntityData {
}
