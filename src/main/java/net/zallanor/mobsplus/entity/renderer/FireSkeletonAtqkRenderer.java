/*
 * On the model-registry event, registers a SpriteRenderer for the entity type held in
 * FireSkeletonAtqkItem.arrow, so that entity is drawn as a flat sprite rather than with a model.
 */
package net.zallanor.mobsplus.entity.renderer;

import net.zallanor.mobsplus.item.FireSkeletonAtqkItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class FireSkeletonAtqkRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Minecraft.func_71410_x().func_175599_af() is inside the lambda, so it is evaluated
            // each time the registry builds a renderer, not when the factory is registered.
            RenderingRegistry.registerEntityRenderingHandler(FireSkeletonAtqkItem.arrow, renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
        }
    }
}
