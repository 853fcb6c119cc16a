/*
 * Client-only renderer binding for AngryPigEntity: once its handler is subscribed to the mod event
 * bus, the model registry event registers a MobRenderer that draws the entity with a fixed texture
 * from the mobs_plus namespace.
 */
package net.zallanor.mobsplus.entity.renderer;

import net.zallanor.mobsplus.entity.AngryPigEntity;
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
public class AngryPigRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Reuses the vanilla pig model with this mod's texture. The untyped MobRenderer takes
			// it as it is. Shadow radius 0.5.
			RenderingRegistry.registerEntityRenderingHandler(AngryPigEntity.entity,
					renderManager -> new MobRenderer(renderManager, new PigModel(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							// The same path is returned for every instance, so every angry pig
							// looks alike.
							return new ResourceLocation("mobs_plus:textures/angry_pig.png");
						}
					});
		}
	}
}
