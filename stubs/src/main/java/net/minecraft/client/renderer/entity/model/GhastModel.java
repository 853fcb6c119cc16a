// Stand-in for Minecraft 1.16.5's net.minecraft.client.renderer.entity.model.GhastModel: only what mobs_plus calls.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.entity.Entity;

public class GhastModel<T extends Entity> extends SegmentedModel<T> {
}
