/*
 * Renders the hunter entity as a humanoid that can display armour. A ModelRegistryEvent handler
 * registers a factory that constructs a BipedRenderer with the hunter texture, adds an armour
 * layer, and returns the renderer.
 */
package net.zallanor.mobsplus.entity.renderer;

import net.zallanor.mobsplus.entity.HunterEntity;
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
public class HunterRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(HunterEntity.entity, renderManager -> {
                // This is a normal-size body model; 0.5F is the shadow radius.
                BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0.0F), 0.5F) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("mobs_plus:textures/hunter.png");
                    }
                };
                // The layer is added after the renderer exists because it needs that renderer. Its
                // inner and outer models are enlarged by 0.5 and 1.0 to fit over the body.
                customRender.func_177094_a(new BipedArmorLayer(customRender,
                        new BipedModel(0.5F), new BipedModel(1.0F)));
                return customRender;
            });
        }
    }
}
