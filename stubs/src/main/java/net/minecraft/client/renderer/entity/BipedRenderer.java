// Stand-in for Minecraft 1.16.5's net.minecraft.client.renderer.entity.BipedRenderer: only what mobs_plus calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.MobEntity;

public abstract class BipedRenderer<T extends MobEntity, M extends BipedModel<T>> extends MobRenderer<T, M> {
	// An EntityModel parameter, as mobs_plus passes a raw EntityModel here.
	@SuppressWarnings("unchecked")
	public BipedRenderer(EntityRendererManager renderManager, EntityModel model, float shadowSize) {
		super(renderManager, (M) model, shadowSize);
	}
}
