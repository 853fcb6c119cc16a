/*
 * Registers the client renderer for TesteWaterEntity: registerModels answers ModelRegistryEvent by
 * giving RenderingRegistry a factory for a BipedRenderer with an armor layer.
 */
package net.zallanor.mobsplus.entity.renderer;

import net.zallanor.mobsplus.entity.TesteWaterEntity;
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
public class TesteWaterRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The lambda is stored and later called with a render manager; each call builds its
            // own renderer and its own layer.
            RenderingRegistry.registerEntityRenderingHandler(TesteWaterEntity.entity,
                    renderManager -> {
                        BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0), 0.5f) {
                            @Override
                            public ResourceLocation func_110775_a(Entity entity) {
                                // Same texture path as TesteRenderer, so this entity reuses that
                                // skin regardless of which entity is passed.
                                return new ResourceLocation("mobs_plus:textures/stevee.png");
                            }
                        };
                        // The layer is built around customRender itself, using the larger 0.5 and
                        // 1.0 models for the two armor shells.
                        customRender.func_177094_a(new BipedArmorLayer(customRender,new BipedModel(0.5f), new BipedModel(1.0f)));
                        return customRender;
                    });
        }
    }
}
