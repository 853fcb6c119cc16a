/*
 * Client-side registration for the baby Trofus: registerModels gives RenderingRegistry a factory
 * that builds a MobRenderer around the stock SilverfishModel with a 0.1f shadow and one fixed
 * texture. It only runs once an instance of ModelRegisterHandler is registered on an event bus.
 */
package net.zallanor.mobsplus.entity.renderer;

import net.zallanor.mobsplus.entity.BabyTrofusEntity;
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
public class BabyTrofusRenderer {

    public static class ModelRegisterHandler {
        @OnlyIn(Dist.CLIENT)
        @SubscribeEvent
        public void registerModels(ModelRegistryEvent event) {

            RenderingRegistry.registerEntityRenderingHandler(BabyTrofusEntity.entity,
                    renderManager -> {

                        return new MobRenderer(renderManager, new SilverfishModel(), 0.1f) {
                            // Every baby Trofus gets the same texture whatever the entity
                            // argument.
                            public ResourceLocation func_110775_a(Entity entity) {

                                return new ResourceLocation("mobs_plus:textures/baby_trofus.png");

                            }
                        };

                    });
        }
    }
}
