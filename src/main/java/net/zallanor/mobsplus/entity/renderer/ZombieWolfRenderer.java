/*
 * Client-only: on ModelRegistryEvent, binds the zombie wolf entity type to a mob renderer that
 * draws every instance with one texture.
 */
package net.zallanor.mobsplus.entity.renderer;

import net.zallanor.mobsplus.entity.ZombieWolfEntity;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.PigModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class ZombieWolfRenderer {
	/**
	 * Active only after an instance is registered on the mod event bus.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Drawn with the pig model, a stock four-legged body.
			RenderingRegistry.registerEntityRenderingHandler(ZombieWolfEntity.entity, renderManager -> {
				// The 0.5 is the shadow radius.
				return new MobRenderer(renderManager, new PigModel(), 0.5f) {
					// Found at assets/mobs_plus/textures/zombie_wolf.png in the mod's resources.
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("mobs_plus:textures/zombie_wolf.png");
					}
				};
			});
		}
	}
}
