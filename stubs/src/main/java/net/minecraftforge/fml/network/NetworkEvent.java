// Stand-in for Forge's net.minecraftforge.fml.network.NetworkEvent: only the Context type mobs_plus names.
package net.minecraftforge.fml.network;

public class NetworkEvent {
	public static class Context {
	}
}
