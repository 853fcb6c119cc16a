/*
 * Client-only registration of how the buffed pillager is drawn: on ModelRegistryEvent the handler
 * binds its entity type to a mob renderer with one fixed texture.
 */
package net.zallanor.mobsplus.entity.renderer;

import net.zallanor.mobsplus.entity.BuffedPillagerEntity;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.VillagerModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class BuffedPillagerRenderer {
	/**
	 * Its method fires only after an instance of this class is registered on the mod event bus.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Drawn with the villager model, the closest stock shape to a pillager; a wide shadow for its 1.9 width.
			RenderingRegistry.registerEntityRenderingHandler(BuffedPillagerEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new VillagerModel(0), 1.0f) {
					// Same texture for every instance, resolved under
					// assets/mobs_plus/textures/buffed_pillager.png.
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("mobs_plus:textures/buffed_pillager.png");
					}
				};
			});
		}
	}
}
