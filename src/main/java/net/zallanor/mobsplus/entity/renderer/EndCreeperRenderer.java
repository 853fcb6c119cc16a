/*
 * Tells the client how to draw the end creeper. On ModelRegistryEvent, registerModels gives
 * RenderingRegistry a factory that builds a MobRenderer on the stock CreeperModel with one fixed
 * image.
 */
package net.zallanor.mobsplus.entity.renderer;

import net.zallanor.mobsplus.entity.EndCreeperEntity;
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
public class EndCreeperRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(EndCreeperEntity.entity, renderManager -> {
                // Shadow size 0.5f. The factory makes a fresh renderer and model on each call, so
                // no state is shared between them.
                return new MobRenderer(renderManager, new CreeperModel(), 0.5f) {
                    public ResourceLocation func_110775_a(Entity entity) {
                        // The same image path is returned for every end creeper.
                        return new ResourceLocation("mobs_plus:textures/end_creeper.png");
                    }
                };
            });
        }
    }
}
