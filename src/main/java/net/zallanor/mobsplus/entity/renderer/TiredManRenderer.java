/*
 * Registers the client renderer for TiredManEntity: registerModels handles ModelRegistryEvent by
 * giving RenderingRegistry a factory that returns a BipedRenderer with a fixed texture and an
 * armor layer.
 */
package net.zallanor.mobsplus.entity.renderer;

import net.zallanor.mobsplus.entity.TiredManEntity;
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
public class TiredManRenderer {
    public static class ModelRegisterHandler {
        /**
         * The subscriber is an instance method, so it only fires once an instance of this handler
         * is registered on the event bus.
         */
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event){
            RenderingRegistry.registerEntityRenderingHandler(TiredManEntity.entity,
                    renderManager -> {
                        BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0), 0.5f){
                            @Override
                            public ResourceLocation func_110775_a(Entity entity){
                                // A new ResourceLocation for "textures/tired_man.png" in the
                                // mobs_plus namespace is returned on each call, whatever entity is
                                // passed.
                                return new ResourceLocation("mobs_plus:textures/tired_man.png");
                            }
                        };
                        // The armor layer's models of size 0.5 and 1.0 are larger than the body
                        // model's 0, so armor covers the body.
                        customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1.0f)));
                        return customRender;
                    });
        }
    }
}
