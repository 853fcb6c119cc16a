/*
 * Tells the client how to draw the desert bug. On ModelRegistryEvent, registerModels gives
 * RenderingRegistry a factory that builds a MobRenderer on the stock SilverfishModel with one
 * fixed image.
 */
package net.zallanor.mobsplus.entity.renderer;

import net.zallanor.mobsplus.entity.DesertBugEntity;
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
public class DesertBugRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(DesertBugEntity.entity, renderManager -> {
                // A shadow size of 0.2f, between the 0f of the other silverfish-shaped mobs and
                // the 0.5f of the villagers.
                return new MobRenderer(renderManager, new SilverfishModel(), 0.2f) {
                    public ResourceLocation func_110775_a(Entity entity) {
                        // The same path is returned for every entity.
                        return new ResourceLocation("mobs_plus:textures/desert_bug.png");
                    }
                };
            });
        }
    }
}
