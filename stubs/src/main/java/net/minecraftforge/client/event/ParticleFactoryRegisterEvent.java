// Stand-in for Forge 36's net.minecraftforge.client.event.ParticleFactoryRegisterEvent: only what mobs_plus uses (the event type).
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ParticleFactoryRegisterEvent extends Event {
}
