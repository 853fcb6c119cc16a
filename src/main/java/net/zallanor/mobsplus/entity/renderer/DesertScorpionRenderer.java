/*
 * Tells the client how to draw the desert scorpion. On ModelRegistryEvent, registerModels gives
 * RenderingRegistry a factory for a MobRenderer on the stock SilverfishModel, so it shares its
 * shape with the desert bug and differs in image and shadow.
 */
package net.zallanor.mobsplus.entity.renderer;

import net.zallanor.mobsplus.entity.DesertScorpionEntity;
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
public class DesertScorpionRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
          RenderingRegistry.registerEntityRenderingHandler(DesertScorpionEntity.entity, renderManager -> {
              // Shadow size 0f, the same as the crimson silverfish and below the desert bug's
              // 0.2f.
              return new MobRenderer(renderManager, new SilverfishModel(), 0f) {
                  public ResourceLocation func_110775_a(Entity entity) {
                      // Every desert scorpion gets this one image, whatever entity is passed in.
                      return new ResourceLocation("mobs_plus:textures/desert_scorpion.png");
                  }
              };
          });
        }
    }
}
