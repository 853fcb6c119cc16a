/*
 * Registers the client-side renderer for TenebrisKnightEntity: on ModelRegistryEvent,
 * registerModels gives RenderingRegistry a factory that builds a humanoid BipedRenderer with a
 * fixed texture and an armor layer.
 */
package net.zallanor.mobsplus.entity.renderer;

import net.zallanor.mobsplus.entity.TenebrisKnightEntity;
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
public class TenebrisKnightRenderer {
    public static class ModelRegisterHandler {
        /**
         * Because this method is not static, it runs only if a ModelRegisterHandler instance is
         * registered on the bus that posts ModelRegistryEvent.
         */
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(TenebrisKnightEntity.entity,
                    renderManager -> {
                        BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0), 0.5f) {
                            @Override
                            public ResourceLocation func_110775_a(Entity entity) {
                                // The entity argument is ignored, so every knight draws with
                                // "textures/tenebris_knight.png" in the mobs_plus namespace.
                                return new ResourceLocation("mobs_plus:textures/tenebris_knight.png");
                            }
                        };
                        // The armor layer gets models of size 0.5 and 1.0, both larger than the
                        // base model's 0, so worn armor draws outside the body.
                        customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1.0f)));
                        return customRender;
                    });
        }
    }
}
