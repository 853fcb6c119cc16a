/*
 * Registers LittleRatEntity's renderer when ModelRegistryEvent reaches registerModels, reusing the
 * SilverfishModel with a shadow size of 0.5 and a fixed texture.
 */
package net.zallanor.mobsplus.entity.renderer;

import net.zallanor.mobsplus.entity.LittleRatEntity;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.SilverfishModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class LittleRatRenderer {

	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(LittleRatEntity.entity, renderManager -> {
				// The anonymous subclass only overrides func_110775_a, so every rat gets the same
				// texture path, built anew on each call.
				return new MobRenderer(renderManager, new SilverfishModel(), 0.5f) {
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("mobs_plus:textures/little_rat.png");
					}
				};
			});
		}
	}
}
