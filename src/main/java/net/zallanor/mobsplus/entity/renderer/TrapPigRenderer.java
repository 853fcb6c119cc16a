/*
 * Registers, on the client, a renderer for the trap pig entity. It draws the entity with the stock
 * pig model and a fixed texture from the mobs_plus namespace. The renderer is set up only when
 * this handler receives a ModelRegistryEvent.
 */
package net.zallanor.mobsplus.entity.renderer;

import net.zallanor.mobsplus.entity.TrapPigEntity;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.PigModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class TrapPigRenderer  {

    public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The lambda builds a new MobRenderer for each render manager it is given, with 0.5 as
            // the shadow size. The texture override ignores its argument, so every trap pig uses
            // the same image.
            RenderingRegistry.registerEntityRenderingHandler(TrapPigEntity.entity,
                    renderManager -> new MobRenderer(renderManager, new PigModel(), 0.5f) {
                        @Override
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("mobs_plus:textures/pig_1_14.png");
                        }
                    });
        }
    }
}
