// Stand-in for Minecraft 1.16.5's net.minecraft.client.renderer.entity.BipedRenderer: only what mobs_plus calls; starts with the head, elytra and held-item layers.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;

public abstract class BipedRenderer<T extends MobEntity, M extends BipedModel<T>> extends MobRenderer<T, M> {
	/** The layers every biped renderer starts with ("head", "elytra", "held_item"); they draw nothing here. */
	public static class StockLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		public final String name;

		public StockLayer(IEntityRenderer<T, M> renderer, String name) {
			super(renderer);
			this.name = name;
		}

		@Override
		public void func_225628_a_(MatrixStack m, IRenderTypeBuffer b, int light, T e, float ls, float la, float pt, float age, float yaw, float pitch) {
		}
	}

	// An EntityModel parameter, as mobs_plus passes a raw EntityModel here.
	@SuppressWarnings("unchecked")
	public BipedRenderer(EntityRendererManager renderManager, EntityModel model, float shadowSize) {
		super(renderManager, (M) model, shadowSize);
		for (String name : new String[] { "head", "elytra", "held_item" })
			func_177094_a(new StockLayer<>(this, name));
	}
}
