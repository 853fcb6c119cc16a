/*
 * Draws the golden creeper with the vanilla creeper model and its own texture. On
 * ModelRegistryEvent, the handler registers a factory that builds a MobRenderer whose only change
 * is the texture it returns.
 */
package net.zallanor.mobsplus.entity.renderer;

import net.zallanor.mobsplus.entity.GoldenCreeperEntity;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.CreeperModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class GoldenCreeperRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(GoldenCreeperEntity.entity,
                    renderManager -> new MobRenderer(renderManager, new CreeperModel(), 0.5F) {
                        @Override
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("mobs_plus:textures/golden_creeper.png");
                        }
                    });
        }
    }
}
