/*
 * Tells the client to draw the entity type held in EndGhastPerolaItem.arrow with the stock
 * SpriteRenderer. That renderer shows the entity as a flat item image rather than a model, so no
 * model or texture path is given here.
 */
package net.zallanor.mobsplus.entity.renderer;

import net.zallanor.mobsplus.item.EndGhastPerolaItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class EndGhastPerolaRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(EndGhastPerolaItem.arrow, (EntityRendererManager renderManager) -> {
                // The second argument is read from the Minecraft client inside the factory, so it
                // is fetched each time a renderer is built rather than when the event fires.
                return new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af());
            });
        }
    }
}
