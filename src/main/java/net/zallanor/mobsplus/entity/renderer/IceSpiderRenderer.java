package net.zallanor.mobsplus.entity.renderer;

import net.zallanor.mobsplus.entity.IceSpiderEntity;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.SpiderModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

/**
 * Holds only the nested handler. Its renderer is an anonymous MobRenderer built on the stock
 * SpiderModel, with a shadow size of 0.5 and the same texture path returned for every entity.
 */
@OnlyIn(Dist.CLIENT)
public class IceSpiderRenderer {
    // The ModelRegisterHandler class registers the custom entity rendering for the ice spider entity
    public static class ModelRegisterHandler {
        // This method is called when the ModelRegistryEvent is fired
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Register the custom entity rendering handler for the ice spider entity
            RenderingRegistry.registerEntityRenderingHandler(IceSpiderEntity.entity, (renderManager) -> {return new MobRenderer(renderManager, new SpiderModel(), 0.5f) {public ResourceLocation func_110775_a(Entity entity){return new ResourceLocation("mobs_plus:textures/ice_spider.png");}};
            });
        }
    }
}
