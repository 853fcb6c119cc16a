/*
 * Gives SkeletonCreeperEntity a creeper-shaped MobRenderer with a new CreeperModel, a 0.5f shadow
 * and the skeleton_creeper texture. It is registered through Forge's RenderingRegistry when the
 * ModelRegistryEvent handler runs.
 */
package net.zallanor.mobsplus.entity.renderer;

import net.zallanor.mobsplus.entity.SkeletonCreeperEntity;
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
public class SkeletonCreeperRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The entity type is read from SkeletonCreeperEntity's static entity field when the
			// event runs, so that field must already hold the type by then.
			RenderingRegistry.registerEntityRenderingHandler(net.zallanor.mobsplus.entity.SkeletonCreeperEntity.entity,
					renderManager -> new MobRenderer(renderManager, new CreeperModel(), 0.5f) {
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("mobs_plus:textures/skeleton_creeper.png");
						}
					});
		}
	}
}
