/*
 * Gives the Ghast of the End entity the vanilla ghast model with its own texture. On
 * ModelRegistryEvent, the handler registers a factory that builds a MobRenderer around a new
 * GhastModel and overrides only the texture lookup.
 */
package net.zallanor.mobsplus.entity.renderer;

import net.zallanor.mobsplus.entity.GhastOfTheEndEntity;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.GhastModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class GhastOfTheEndRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(GhastOfTheEndEntity.entity, renderManager -> {
                // The 0.5F shadow radius is a fixed value passed in here.
                return new MobRenderer(renderManager, new GhastModel(), 0.5F) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        // A new ResourceLocation is built on every call; its path resolves inside
                        // the mobs_plus namespace's assets.
                        return new ResourceLocation("mobs_plus:textures/ghast_of_the_end.png");
                    }
                };
            });
        }
    }
}
