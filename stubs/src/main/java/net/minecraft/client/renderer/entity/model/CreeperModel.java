// Stand-in for Minecraft 1.16.5's net.minecraft.client.renderer.entity.model.CreeperModel: only what mobs_plus calls.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.entity.Entity;

public class CreeperModel<T extends Entity> extends SegmentedModel<T> {
}
