/*
 * Registers the client renderer for WitherSkeletonSpiderEntity, reusing the library's SpiderModel
 * unchanged and only supplying the mod's own texture.
 */
package net.zallanor.mobsplus.entity.renderer;

import net.zallanor.mobsplus.entity.WitherSkeletonSpiderEntity;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.SpiderModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class WitherSkeletonSpiderRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent

		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each factory call builds a new SpiderModel inside an anonymous MobRenderer with
			// shadow radius 0.5. Only the texture lookup is overridden, and it returns a new
			// ResourceLocation in the mobs_plus namespace on every call.
			RenderingRegistry.registerEntityRenderingHandler(WitherSkeletonSpiderEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new SpiderModel(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("mobs_plus:textures/wither_skeleton_spider.png");
					}
				};
			});
		}
	}
}
