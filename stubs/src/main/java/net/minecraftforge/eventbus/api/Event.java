// Stand-in for Forge's net.minecraftforge.eventbus.api.Event: the base of the events the host posts.
package net.minecraftforge.eventbus.api;

public class Event {
}
