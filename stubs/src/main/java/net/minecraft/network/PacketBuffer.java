// Stand-in for Minecraft 1.16.5's net.minecraft.network.PacketBuffer: only the type that mobs_plus names.
package net.minecraft.network;

public class PacketBuffer {
}
