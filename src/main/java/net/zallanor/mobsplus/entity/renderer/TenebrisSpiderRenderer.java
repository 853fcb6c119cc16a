/*
 * Registers the client renderer for TenebrisSpiderEntity: on ModelRegistryEvent, registerModels
 * gives RenderingRegistry a factory that wraps the library's SpiderModel in a MobRenderer with its
 * own texture.
 */
package net.zallanor.mobsplus.entity.renderer;

import net.zallanor.mobsplus.entity.TenebrisSpiderEntity;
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
public class TenebrisSpiderRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(TenebrisSpiderEntity.entity,
                    renderManager -> {
                        // Unlike the humanoid renderers, no armor layer is added; 0.5f is the
                        // shadow size.
                        return new MobRenderer(renderManager, new SpiderModel(), 0.5f) {
                            @Override
                            public ResourceLocation func_110775_a(Entity entity) {
                                // The path is fixed in the mobs_plus namespace, and the entity
                                // passed in is not consulted.
                                return new ResourceLocation("mobs_plus:textures/tenebris_spider.png");
                            }
                        };
                    });
        }
    }
}
