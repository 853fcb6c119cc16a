// Stand-in for Minecraft 1.16.5's net.minecraft.client.renderer.ItemRenderer: a type only, as mobs_plus uses it.
package net.minecraft.client.renderer;

public class ItemRenderer {
}
