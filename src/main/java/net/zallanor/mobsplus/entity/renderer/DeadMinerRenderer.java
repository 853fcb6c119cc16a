/*
 * Tells the client how to draw the dead miner. On ModelRegistryEvent, registerModels gives
 * RenderingRegistry a factory that builds a BipedRenderer on a humanoid BipedModel. The factory
 * then attaches an armor layer to that renderer and returns it, so every renderer it makes already
 * carries the layer.
 */
package net.zallanor.mobsplus.entity.renderer;

import net.zallanor.mobsplus.entity.DeadMinerEntity;
import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class DeadMinerRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(DeadMinerEntity.entity, renderManager -> {
                // Kept in a local rather than returned at once, because the armor layer below
                // needs a reference to this same renderer.
                BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0), 0.5f) {
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("mobs_plus:textures/dead_miner.png");
                    }
                };
                // The layer gets two further BipedModels built with 0.5F and 1, against 0 for the
                // base model. It is attached before the renderer is handed back to the registry.
                customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5F), new BipedModel(1)));
                return customRender;
            });
        }
    }
}
