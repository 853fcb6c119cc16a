/*
 * Client-only registration that, on ModelRegistryEvent, gives the BobShootItem.arrow entity type a
 * SpriteRenderer. The SpriteRenderer draws the projectile as a flat sprite using the client's item
 * renderer. Like the Bob handler, it fires only for an instance registered on the event bus.
 */
package net.zallanor.mobsplus.entity.renderer;

import net.zallanor.mobsplus.item.BobShootItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class BobShootRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels (ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(BobShootItem.arrow, renderManager ->
                    new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
        }
    }
}
