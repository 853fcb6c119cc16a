/*
 * Registers the client renderer for ZombieCreeperEntity, pairing the library's CreeperModel with
 * the mod's zombie creeper texture.
 */
package net.zallanor.mobsplus.entity.renderer;

import net.zallanor.mobsplus.entity.ZombieCreeperEntity;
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
public class ZombieCreeperRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent

		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each call to the factory builds a new CreeperModel inside an anonymous MobRenderer
			// with shadow radius 0.5. Only the texture lookup is overridden, and it returns a new
			// ResourceLocation on every call.
			RenderingRegistry.registerEntityRenderingHandler(ZombieCreeperEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new CreeperModel(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("mobs_plus:textures/zombie_creeper.png");
					}
				};
			});
		}
	}
}
