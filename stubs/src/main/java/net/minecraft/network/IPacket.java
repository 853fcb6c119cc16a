// Stand-in for Minecraft 1.16.5's net.minecraft.network.IPacket: only what mobs_plus calls (a type only).
package net.minecraft.network;

public interface IPacket<T> {
}
