/*
 * Gives FireSpiderEntity.entity its client renderer. On Forge's model-registry event,
 * registerModels registers a factory that wraps the vanilla SpiderModel in a MobRenderer with
 * shadow size 0.5. registerModels is an instance method, so it runs only for a
 * ModelRegisterHandler object registered on an event bus.
 */
package net.zallanor.mobsplus.entity.renderer;

import net.zallanor.mobsplus.entity.FireSpiderEntity;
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
public class FireSpiderRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(FireSpiderEntity.entity, renderManager -> {
                return new MobRenderer(renderManager, new SpiderModel(), 0.5f) {
                    public ResourceLocation func_110775_a(Entity entity) {
                        // Every spider of this type gets the same texture, since the entity
                        // argument is unused.
                        return new ResourceLocation("mobs_plus:textures/fire_spider.png");
                    }
                };
            });
        }
    }
}
