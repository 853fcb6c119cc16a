/*
 * Registers a BipedRenderer for ReinforcedTenebrisKnightEntity with a humanoid model, a fixed
 * texture and an armor layer, so that equipped armor is drawn over the body.
 */
package net.zallanor.mobsplus.entity.renderer;

import net.zallanor.mobsplus.entity.ReinforcedTenebrisKnightEntity;
import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class ReinforcedTenebrisKnightRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(
					net.zallanor.mobsplus.entity.ReinforcedTenebrisKnightEntity.entity, renderManager -> {
						// The base BipedModel is built with size 0, while the armor layer's two
						// models use 0.5f and 1; both sit outside the body, and the second sits
						// further out than the first.
						BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel<>(0), 0.5f) {
							public ResourceLocation func_110775_a(Entity entity) {
								return new ResourceLocation("mobs_plus:textures/purple_reinforced_knight.png");
							}
						};
						// The layer is attached before the renderer is returned, so it is already
						// in place when the renderer is first used.
						customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(.5f), new BipedModel(1)));
						return customRender;
					});
		}
	}
}
