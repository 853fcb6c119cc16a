// Stand-in for Minecraft 1.16.5's net.minecraft.client.renderer.entity.model.SpiderModel: only what mobs_plus calls.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.entity.Entity;

public class SpiderModel<T extends Entity> extends SegmentedModel<T> {
}
