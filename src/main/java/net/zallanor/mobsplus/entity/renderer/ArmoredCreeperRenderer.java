/*
 * Registers a client renderer for ArmoredCreeperEntity.entity that reuses the stock creeper model
 * with its own texture. registerModels is an instance method, so the handler must be registered on
 * the event bus as an object for it to run.
 */
package net.zallanor.mobsplus.entity.renderer;

import net.zallanor.mobsplus.entity.ArmoredCreeperEntity;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.CreeperModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class ArmoredCreeperRenderer {

	public static class ModelRegisterHandler {

		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {

			// Each renderer gets its own CreeperModel, and 0.5f is the shadow size.
			RenderingRegistry.registerEntityRenderingHandler(ArmoredCreeperEntity.entity,
					renderManager -> new MobRenderer(renderManager, new CreeperModel(), 0.5f) {

						// Every entity gets the same texture, built as a new ResourceLocation on
						// each call.
						public ResourceLocation func_110775_a(Entity entity) {

							return new ResourceLocation("mobs_plus:textures/iron_armored_creeper.png");

						}

					});

		}

	}

}
