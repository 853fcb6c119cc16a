/*
 * On a client model-registry event, registers a factory that draws the
 * GhastOfTheEndFireBallXItem.arrow entity as a flat item sprite.
 */
package net.zallanor.mobsplus.entity.renderer;

import net.zallanor.mobsplus.item.GhastOfTheEndFireBallXItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
    public class GhastOfTheEndFireBallXRenderer {
        public static class ModelRegisterHandler {
            @SubscribeEvent
            @OnlyIn(Dist.CLIENT)
            public void registerModels(ModelRegistryEvent event) {
                RenderingRegistry.registerEntityRenderingHandler(GhastOfTheEndFireBallXItem.arrow, renderManager -> {
                    // Each call builds a new SpriteRenderer but reuses the client's single item
                    // renderer, taken from the Minecraft instance.
                    return new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af());
                });
            }
        }
    }
