/*
 * Registers the client renderer for PurpleCreeperEntity: each time the registry invokes the lambda
 * with a render manager, it gets a new MobRenderer with its own CreeperModel and a 0.5f shadow.
 */
package net.zallanor.mobsplus.entity.renderer;

import net.zallanor.mobsplus.entity.PurpleCreeperEntity;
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
public class PurpleCreeperRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(net.zallanor.mobsplus.entity.PurpleCreeperEntity.entity,
					renderManager -> new MobRenderer(renderManager, new CreeperModel(), 0.5f) {
						// A new ResourceLocation in the mobs_plus namespace is built on every
						// call, and the path is fixed, so all instances look alike.
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("mobs_plus:textures/purple_creeper.png");
						}
					});
		}
	}
}
