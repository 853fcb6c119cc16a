/*
 * Tells the client how to draw the crimson silverfish. On ModelRegistryEvent, registerModels gives
 * RenderingRegistry a factory for a MobRenderer that uses the stock SilverfishModel with one fixed
 * image.
 */
package net.zallanor.mobsplus.entity.renderer;

import net.zallanor.mobsplus.entity.CrimsonSilverFishEntity;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.SilverfishModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class CrimsonSilverFishRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The registration is keyed on the value CrimsonSilverFishEntity.entity holds at the
            // moment the event fires, so the entity type must be set by then.
            RenderingRegistry.registerEntityRenderingHandler(CrimsonSilverFishEntity.entity, renderManager -> {
                // A shadow size of 0f, against 0.5f for the villager renderers.
                return new MobRenderer(renderManager, new SilverfishModel(), 0f) {
                    // Every entity gets the same path, so changing the image means changing this
                    // string.
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("mobs_plus:textures/crimson_silver_fish.png");
                    }
                };
            });
        }
    }
}
