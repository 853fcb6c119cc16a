// Stand-in for Minecraft 1.16.5's net.minecraft.client.renderer.entity.EntityRendererManager: a type only, as mobs_plus uses it.
package net.minecraft.client.renderer.entity;

public class EntityRendererManager {
}
