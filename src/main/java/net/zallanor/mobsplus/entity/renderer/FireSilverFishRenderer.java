/*
 * Supplies the client renderer for FireSilverFishEntity.entity. When the model-registry event
 * fires, registerModels registers a factory that builds a MobRenderer around the vanilla
 * SilverfishModel. Because the handler method is not static, Forge calls it only for a
 * ModelRegisterHandler instance registered on an event bus.
 */
package net.zallanor.mobsplus.entity.renderer;

import net.zallanor.mobsplus.entity.FireSilverFishEntity;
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
public class FireSilverFishRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(FireSilverFishEntity.entity, renderManager -> {
                return new MobRenderer(renderManager, new SilverfishModel(), 0.5f) {
                    // Ignores its argument and returns a new ResourceLocation for one texture, so
                    // every silverfish of this type looks the same.
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("mobs_plus:textures/fire_silverfish.png");
                    }
                };
            });
        }
    }
}
