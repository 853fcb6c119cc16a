/*
 * Binds the PurpleCreeper3Entity type to a MobRenderer built on a new CreeperModel with a 0.5f
 * shadow, registered when ModelRegistryEvent reaches this handler.
 */
package net.zallanor.mobsplus.entity.renderer;

import net.zallanor.mobsplus.entity.PurpleCreeper3Entity;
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
public class PurpleCreeper3Renderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(net.zallanor.mobsplus.entity.PurpleCreeper3Entity.entity,
					renderManager -> new MobRenderer(renderManager, new CreeperModel(), 0.5f) {
						// Returns the same purple_creeper texture for every entity without reading
						// the argument; the other two purple creeper renderers use this identical
						// path, so changing that file changes all three.
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("mobs_plus:textures/purple_creeper.png");
						}
					});
		}
	}
}
